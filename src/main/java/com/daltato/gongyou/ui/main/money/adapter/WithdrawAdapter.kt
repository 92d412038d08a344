/*
 * Binds each MyWithdrawItem row, showing the amount formatted with a leading minus sign and the
 * creation time cut to its first 10 characters.
 */
package com.daltato.gongyou.ui.main.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.MyWithdrawItem

class WithdrawAdapter(val layoutResId: Int) : BaseQuickAdapter<MyWithdrawItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MyWithdrawItem) {
        var time = item.createTime
        // createTime is read without a null check. Strings of 10 characters or fewer are shown
        // unchanged.
        if (time.length > 10) {
            time = time.substring(0, 10)
        }
        holder.setText(R.id.withdrawMoney, "-" + PriceFormatter.format(item.amount))
        holder.setText(R.id.withdrawTime, time)
    }
}
