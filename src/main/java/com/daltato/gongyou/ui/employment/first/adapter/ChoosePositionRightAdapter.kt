/*
 * Adapter for the right-hand list of category groups. Each row shows the group name above a nested
 * two-column grid of its children, and a tap on a child is forwarded to the selection listener.
 */
package com.daltato.gongyou.ui.employment.first.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.PositionRight
import com.daltato.gongyou.vm.bean.PositionRightInner

class ChoosePositionRightAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<PositionRight, BaseViewHolder>(layoutResId) {

    /**
     *选择工种
     */
    private var selectListener: OnSelectListener? = null

    override fun convert(holder: BaseViewHolder, item: PositionRight) {
        holder.setText(R.id.rightTv, item.categoryName)
        val rvInner = holder.getView<RecyclerView>(R.id.rvRightInner)
        // A fresh inner adapter and grid layout manager are created on every bind, so a recycled
        // row never keeps the previous group's children or click handler.
        val innerAdapter = ChooseRightInnerAdapter(R.layout.emp_position_right_inner)
        rvInner.layoutManager = GridLayoutManager(context, 2)
        rvInner.adapter = innerAdapter
        innerAdapter.setList(item.children)
        // The position comes from the inner grid, so the listener receives the tapped child item
        // itself rather than an index. With no listener set, the tap is ignored.
        innerAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val innerItem = innerAdapter.getItem(position)
            selectListener?.onSelect(innerItem)
        }

    }

    fun setSelectListener(selectListener: OnSelectListener?) {
        this.selectListener = selectListener
    }

    interface OnSelectListener {
        fun onSelect(position: PositionRightInner)
    }
}
