/*
 * Shows each keyword string of a job row in the tagTv of its own tag cell.
 */
package com.daltato.gongyou.ui.employment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R

class JobTagAdapter(private val layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(baseViewHolder: BaseViewHolder, item: String) {
        baseViewHolder.setText(R.id.tagTv, item)
    }
}
