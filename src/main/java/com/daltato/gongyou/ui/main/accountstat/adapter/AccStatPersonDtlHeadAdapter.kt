/*
 * Binds the header project list: each row shows the project name, its settle total formatted by
 * PriceFormatter, and a running number.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlHead

/**
 * 统计 - 个人详情 - 头部工地列表的适配器
 */
class AccStatPersonDtlHeadAdapter(private val layoutResId: Int) : BaseQuickAdapter<AccountStatPersonDtlHead, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountStatPersonDtlHead) {
        holder.setText(R.id.statPersonHeadGongdi, item.projectName)
        holder.setText(R.id.statPersonHeadMoney, PriceFormatter.format(item.totalSettlePrice))
        // The number is one-based, so the first row shows 1. It follows layout position, not any
        // field of the item.
        holder.setText(R.id.statPersonHeadNo, (holder.layoutPosition + 1).toString())
    }
}
