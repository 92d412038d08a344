/*
 * Binds a date label and a formatted pay total for each by-time entry.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatTimeNew

class AccStatTimeNewAdapter(private val layoutResId: Int) : BaseQuickAdapter<AccountStatTimeNew, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountStatTimeNew) {
        val date = item.date
        // A date containing a hyphen has every hyphen turned into 年, with 月 appended. A date
        // without a hyphen, or a null one, is passed to setText unchanged.
        holder.setText(R.id.stat_time_date,
            if (date?.contains("-") == true) "${date.replace("-", "年")}月" else date)
        holder.setText(R.id.stat_time_zhichu, PriceFormatter.format(item.totalPayPrice))
    }
}
