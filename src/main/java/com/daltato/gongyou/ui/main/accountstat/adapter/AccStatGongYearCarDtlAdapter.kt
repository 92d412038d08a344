/*
 * Binds one month row of a category: the month number followed by 月, and the month total formatted
 * with a ￥ prefix.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatYearMonth

class AccStatGongYearCarDtlAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<AccountStatYearMonth, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountStatYearMonth) {
        holder.setText(R.id.gongdiMonthTv, "${item.month}月")
        holder.setText(R.id.gongdiMonthZhang, "￥${PriceFormatter.format(item.totalPayPrice)}")
    }
}
