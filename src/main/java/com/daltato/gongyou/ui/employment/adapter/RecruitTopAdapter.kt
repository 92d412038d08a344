/*
 * Draws the position tabs with each ZhiweiItem's jobCategoryName. The tab at selectedPosition is
 * 23sp bold and the rest are 18sp normal. Changing the selection takes effect only on the next
 * bind.
 */
package com.daltato.gongyou.ui.employment.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.ZhiweiItem

class RecruitTopAdapter(private val layoutResId: Int) : BaseQuickAdapter<ZhiweiItem, BaseViewHolder>(layoutResId) {
    /**
     * Matched against layoutPosition and starts at 0, so the first tab is highlighted.
     */
    private var selectedPosition = 0

    override fun convert(baseViewHolder: BaseViewHolder, item: ZhiweiItem) {
        val textView = baseViewHolder.getView<TextView>(R.id.jobTopTv)
        textView.text = item.jobCategoryName
        if (selectedPosition == baseViewHolder.layoutPosition) {
            textView.textSize = 23f
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            textView.textSize = 18f
            textView.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Does not redraw; the caller must follow it with notifyDataSetChanged or setList.
     */
    fun setSelectedPosition(i: Int) {
        selectedPosition = i
    }
}
