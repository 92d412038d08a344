/*
 * Shows month labels and highlights one row. convert compares each bound row's layout position
 * with a stored index and picks either the selected or the plain background and text colour.
 * setSelectedPosition only changes that index, so callers must refresh the old and new rows for
 * the highlight to move.
 */
package com.daltato.gongyou.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.RecordMonth

class MonthAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<RecordMonth, BaseViewHolder>(layoutResId, null) {

    /**
     * Starts at 0, so the first month is highlighted before any selection is set. A value outside
     * the list highlights no row.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: RecordMonth) {
        holder.setText(R.id.monthTv, item.month)

        // 根据选中状态设置样式
        if (selectedPosition == holder.layoutPosition) {
            holder.setBackgroundResource(R.id.monthTv, R.drawable.bg_choose_yes) // 选中背景
            holder.setTextColor(R.id.monthTv, context.resources.getColor(R.color.c_00AAA7)) // 选中文字颜色
        } else {
            holder.setBackgroundResource(R.id.monthTv, R.drawable.bg_choose_no) // 未选中背景
            holder.setTextColor(R.id.monthTv, context.resources.getColor(R.color.c_111111)) // 未选中文字颜色
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }
}
