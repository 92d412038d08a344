/*
 * Shows the 置顶 options as selectable cells. convert alone decides each cell's look from
 * selectedPosition, so a caller moves the choice with setSelectedPosition and then has the adapter
 * redraw.
 */
package com.daltato.gongyou.ui.employment.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.VipBossItem

/**
 * 置顶 options, one cell per item showing its days; the cell at the selected position is drawn as
 * chosen. Position 0 is selected at start, matching the delegate's default pick.
 */
class VipItem1Adapter(private val layoutResId: Int) : BaseQuickAdapter<VipBossItem, BaseViewHolder>(layoutResId) {
    private var selectedPosition = 0

    /**
     * Only stores the value; without a notify call, the old and new cells keep their former look.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: VipBossItem) {
        holder.setText(R.id.item1Tv, "${item.days}天")
        // A position of -1 or past the last item matches no cell, so every cell is drawn
        // unselected.
        val selected = holder.layoutPosition == selectedPosition
        holder.itemView.setBackgroundResource(if (selected) R.drawable.bg_choose_yes else R.drawable.bg_choose_no)
        holder.setTextColor(R.id.item1Tv, context.resources.getColor(if (selected) R.color.c_0CCFD0 else R.color.c_111111))
    }
}
