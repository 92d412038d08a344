/*
 * Adapter for the chosen job-category items. Each row shows its name and a delete icon whose click
 * reports the row's position to the registered listener.
 */
package com.daltato.gongyou.ui.employment.first.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.PositionRightInner

class ChoosePositionBottomAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<PositionRightInner, BaseViewHolder>(layoutResId) {

    /**
     * 选中删除接口
     */
    private var deleteListener: OnDeleteListener? = null

    override fun convert(holder: BaseViewHolder, item: PositionRightInner) {
        holder.setText(R.id.bottomTv, item.categoryName)

        holder.getView<ImageView>(R.id.bottomDel)?.let {
            it.setOnClickListener {
                // layoutPosition is read when the icon is clicked, not at bind time, so rows
                // shifted by earlier removals report their current index. With no listener set,
                // the click does nothing.
                deleteListener?.onDelete(holder.layoutPosition)
            }
        }
    }

    fun setDeleteLister(deleteListener: OnDeleteListener?) {
        this.deleteListener = deleteListener
    }

    interface OnDeleteListener {
        fun onDelete(position: Int)
    }
}
