/*
 * Binds each purchase record to a row. The title comes from type, the price goes through
 * PriceFormatter and gets a 元 suffix, the pay and expiry times are shown as given, and a label
 * comes from status.
 */
package com.daltato.gongyou.ui.employment.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.BuyRecordBean

/**
 * One purchase per row. type 1 is 岗位置顶, 2 is 加急招, 3 the worker's 随心打 call package; status 1
 * is in effect, 2 expired, 0 not yet in effect.
 */
class BuyRecordAdapter(private val layoutResId: Int) : BaseQuickAdapter<BuyRecordBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: BuyRecordBean) {
        // Any type other than 1 or 2, including an unknown code, shows 随心打.
        val title = when (item.type) {
            1 -> "岗位置顶"
            2 -> "加急招"
            else -> "随心打"
        }
        holder.setText(R.id.buyRecordTitle, title)
        holder.setText(R.id.buyRecordPrice, "${PriceFormatter.format(item.payPrice)}元")
        holder.setText(R.id.buyRecordDate, "购买时间：${item.payTime}")
        holder.setText(R.id.buyRecordExpired, "到期时间：${item.expireOutTime}")
        // A status outside 1 and 2 falls to 待生效, so an unknown code reads as not yet in effect.
        val effect = when (item.status) {
            1 -> "生效中"
            2 -> "已过期"
            else -> "待生效"
        }
        holder.setText(R.id.buyRecordEffect, effect)
    }
}
