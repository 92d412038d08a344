/*
 * Adapter for the child categories in the right-hand grid, styling each cell by its choose field.
 */
package com.daltato.gongyou.ui.employment.first.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.PositionRightInner

class ChooseRightInnerAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<PositionRightInner, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: PositionRightInner) {
        holder.setText(R.id.rightInner, item.categoryName)
        // Only choose == 1 counts as chosen and gets white text on the blue-green background.
        // Every other value gets dark text on the gray rectangle, so the style follows the data on
        // each bind.
        if (item.choose==1){
            holder.setTextColor(R.id.rightInner,context.resources.getColor(R.color.white))
            holder.setBackgroundResource(R.id.rightInner,R.drawable.btn_blue_green)
        }else{
            holder.setTextColor(R.id.rightInner,context.resources.getColor(R.color.c_111111))
            holder.setBackgroundResource(R.id.rightInner,R.drawable.btn_gray_rect)
        }
    }
}
