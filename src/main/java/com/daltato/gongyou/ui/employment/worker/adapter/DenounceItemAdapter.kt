/*
 * Binds each report reason's title and description into the row layout given to the constructor;
 * the rows hold no state and no click handling of their own.
 */
package com.daltato.gongyou.ui.employment.worker.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.DenounceListBean

/**
 * One row per report reason: its title and the line that explains it.
 */
class DenounceItemAdapter(private val layoutResId: Int) : BaseQuickAdapter<DenounceListBean, BaseViewHolder>(layoutResId) {
    override fun convert(baseViewHolder: BaseViewHolder, item: DenounceListBean) {
        baseViewHolder.setText(R.id.denName, item.title)
        baseViewHolder.setText(R.id.denDesc, item.desc)
    }
}
