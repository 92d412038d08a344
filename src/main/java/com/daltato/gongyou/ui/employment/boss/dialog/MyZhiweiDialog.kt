/*
 * Lists the boss's positions in a bottom dialog and hands the tapped item back to the caller. The
 * caller sets the listener and the items before showing it. onViewCreated copies zhiweiItems into
 * a fresh BaseQuickAdapter once, so items set after the view exists are not shown. Each row binds
 * jobTitle and jobCategoryName into emp_zhiwei_dialog_item. A tap looks the item up by position
 * before dismissing.
 */
package com.daltato.gongyou.ui.employment.boss.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.DialogMyZhiweiBinding
import com.daltato.gongyou.vm.bean.ZhiweiItem

/**
 * Bottom list of the boss's own positions (title and category). A pick notifies the listener
 * and closes; the close icon and the outside area only close.
 */
class MyZhiweiDialog : DialogFragment() {
    interface OnZhiweiSelectListener {
        fun onZhiweiSelected(item: ZhiweiItem)
    }

    private var listener: OnZhiweiSelectListener? = null
    /**
     * Read only in onViewCreated; an empty list gives an empty view in which nothing can be
     * picked.
     */
    private var zhiweiItems: List<ZhiweiItem> = emptyList()

    fun setListener(listener: OnZhiweiSelectListener?) {
        this.listener = listener
    }

    fun setZhiweiItems(items: List<ZhiweiItem>) {
        zhiweiItems = items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_my_zhiwei, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogMyZhiweiBinding.bind(view)
        // A new adapter is built each time the view is created, so a recreated view starts from
        // the current zhiweiItems.
        val adapter = object : BaseQuickAdapter<ZhiweiItem, BaseViewHolder>(R.layout.emp_zhiwei_dialog_item) {
            override fun convert(holder: BaseViewHolder, item: ZhiweiItem) {
                holder.setText(R.id.zhiweiTitle, item.jobTitle)
                holder.setText(R.id.zhiweiCat, item.jobCategoryName)
            }
        }
        binding.rvZhiwei.layoutManager = LinearLayoutManager(requireContext())
        binding.rvZhiwei.adapter = adapter
        // setList replaces the adapter's data with this list in one step.
        adapter.setList(zhiweiItems)
        // getItem reads the adapter's own data at the tapped position, so the item handed over is
        // the one drawn in that row.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onZhiweiSelected(adapter.getItem(position))
            dismiss()
        }
        binding.icClose.setOnClickListener { dismiss() }
        binding.outView.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): MyZhiweiDialog = MyZhiweiDialog()
    }
}
