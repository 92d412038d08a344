/*
 * Shows a list of months and marks the one at selectedPosition with a visible image and c_3AC7F0
 * text, while every other row hides the image and uses c_666666.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.RecordMonth

class StatMonthAdapter constructor(private val layoutResId: Int) : BaseQuickAdapter<RecordMonth, BaseViewHolder>(layoutResId) {
    /**
     * Starts at 0, so the first row is marked; the owner has to refresh the list after changing
     * it.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: RecordMonth) {
        holder.setText(R.id.statMonth, item.month)
        if (selectedPosition == holder.layoutPosition) {
            holder.setVisible(R.id.statMonthImg, true)
            holder.setTextColor(R.id.statMonth,context.resources.getColor(R.color.c_3AC7F0))
        } else {
            holder.setVisible(R.id.statMonthImg, false)
            holder.setTextColor(R.id.statMonth,context.resources.getColor(R.color.c_666666))
        }
    }
}
