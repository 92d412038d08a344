/*
 * Binds one month row inside a year of AccStatPersonDtlYearAdapter. The row shows the month and
 * one formatted amount, picked by the item's type.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlMonth

/**
 * 统计 - 个人详情
 */
class AccStatPersonDtlMonthAdapter(private val layoutResId: Int) : BaseQuickAdapter<AccountStatPersonDtlMonth, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountStatPersonDtlMonth) {
        // The month number is shown as is, with 月 appended.
        holder.setText(R.id.gongdiMonthTv, item.month.toString() + "月")
        // 类型为10时显示结算金额，其余显示支出金额
        if (item.item == 10) {
            holder.setText(R.id.gongdiMonthZhang, "￥" + PriceFormatter.format(item.totalSettlePrice))
        } else {
            holder.setText(R.id.gongdiMonthZhang, "￥" + PriceFormatter.format(item.totalPayPrice))
        }
    }
}
