/*
 * Binds each person row to the worker's name and a formatted total taken from totalSettlePrice,
 * not from the pay totals that the other statistics adapters show.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatPerson

class AccStatPersonAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<AccountStatPerson, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountStatPerson) {
        holder.setText(R.id.accStatPerson, item.workerName)
        holder.setText(R.id.accStatMoney, PriceFormatter.format(item.totalSettlePrice))
    }
}
