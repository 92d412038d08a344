/*
 * Binds a month row in the search results: the month with 月, and its pay total.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlMonth

/**
 * 统计 - 搜索 - 月份列表
 */
class AccStatSearchMonthAdapter(private val layoutResId: Int) : BaseQuickAdapter<AccountStatPersonDtlMonth, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountStatPersonDtlMonth) {
        holder.setText(R.id.gongdiMonthTv, item.month.toString() + "月")
        // Unlike AccStatPersonDtlMonthAdapter, this always shows totalPayPrice, whatever the
        // item's type.
        holder.setText(R.id.gongdiMonthZhang, "￥" + PriceFormatter.format(item.totalPayPrice))
    }
}
