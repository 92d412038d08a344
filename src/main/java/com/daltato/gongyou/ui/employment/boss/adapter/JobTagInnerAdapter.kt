/*
 * Draws one keyword tag as a chip with its name. A choose value of 1 gives white text on a
 * blue-green background, and any other value gives dark text on a gray background. Both branches
 * set the colour and the background, so a recycled view never keeps the previous tag's style.
 */
package com.daltato.gongyou.ui.employment.boss.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.JobTagInner

class JobTagInnerAdapter(private val layoutResId:Int) : BaseQuickAdapter<JobTagInner, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: JobTagInner) {
        holder.setText(R.id.tagInner, item.keywordTagName)
        if(item.choose==1){
            holder.setTextColor(R.id.tagInner,context.resources.getColor(R.color.white))
            holder.setBackgroundResource(R.id.tagInner,R.drawable.btn_blue_green)
        } else{
            holder.setTextColor(R.id.tagInner,context.resources.getColor(R.color.c_111111))
            holder.setBackgroundResource(R.id.tagInner,R.drawable.btn_gray_rect)
        }
    }
}
