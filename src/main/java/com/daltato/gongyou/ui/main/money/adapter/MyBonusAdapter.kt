/*
 * Binds each MyBonusItem row, showing the amount formatted with a leading plus sign and endDate
 * cut to at most its first 10 characters.
 */
package com.daltato.gongyou.ui.main.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.MyBonusItem

class MyBonusAdapter(val layoutResId: Int) : BaseQuickAdapter<MyBonusItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MyBonusItem) {
        val date = item.endDate
        var time = date
        // A null endDate is passed to setText as is. A 19-character date keeps characters 0 to 9,
        // and shorter ones show whole.
        if (date != null) {
            if (date.length > 10) {
                time = date.substring(0, 10)
            }
        }
        holder.setText(R.id.myMoneyNum, "+" + PriceFormatter.format(item.amount))
        holder.setText(R.id.myMoneyTime, time)
    }
}
