/*
 * Binds each category summary row to an icon, its name and its formatted total; these rows have no
 * nested list and no expand state.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatYearCat

//分类的展示，是最底层的分类展示，不能点开了
class AccStatCatNewAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<AccountStatYearCat, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountStatYearCat) {
        // Icon chosen by item type
        if (item.item == 20) {
            holder.setImageResource(R.id.gongdiCatImg, R.drawable.icon_ji_cai)
        } else if (item.item == 30) {
            holder.setImageResource(R.id.gongdiCatImg, R.drawable.icon_ji_za)
        } else if (item.item == 40) {
            holder.setImageResource(R.id.gongdiCatImg, R.drawable.icon_ji_kuan)
        } else {
            holder.setImageResource(R.id.gongdiCatImg, R.drawable.icon_ji_ren)
        }
        holder.setText(R.id.gongdiCatType, item.itemName)
        // Unlike the year and month totals, this amount is shown without a ￥ prefix.
        holder.setText(R.id.gongdiCatMoney, PriceFormatter.format(item.totalPayPrice))
    }
}
