/*
 * Shows key strings as small circles. The one equal to selectedKey is drawn blue with white text,
 * and the rest gray with black text.
 */
package com.daltato.gongyou.ui.main.record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R

class RecordTimeKeyAdapter(private val layoutResId: Int): BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * Matched by plain string equality in convert. Assigning it does not refresh rows, so visible
     * rows change only once they are rebound.
     */
    var selectedKey = ""

    override fun convert(holder: BaseViewHolder, item: String) {
       holder.setText(R.id.numText, item)

        if (item == selectedKey) {
            holder.setBackgroundResource(R.id.numText, R.drawable.bg_blue_circle_small)
            holder.setTextColor(R.id.numText, context.resources.getColor(R.color.white))
        } else {
            holder.setBackgroundResource(R.id.numText, R.drawable.bg_gray_circle_small)
            holder.setTextColor(R.id.numText, context.resources.getColor(R.color.c_000000))
        }
    }
}
