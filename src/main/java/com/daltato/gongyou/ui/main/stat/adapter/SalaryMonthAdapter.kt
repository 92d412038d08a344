/*
 * Binds one month of a year's breakdown: the month label, the settled pay, and up to three stat
 * lines whose content depends on settleType.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.TotalSalaryDetailMonth

class SalaryMonthAdapter(
    val layoutId: Int,
) : BaseQuickAdapter<TotalSalaryDetailMonth,BaseViewHolder>(layoutId) {

    override fun convert(
        holder: BaseViewHolder,
        item: TotalSalaryDetailMonth,
    ) {
        holder.setText(R.id.gongdiMonthTv, "${item.month}月")
        holder.setText(R.id.gongdiMonthZhang, PriceFormatter.format(item.totalSettleSalary))
        // In hours mode, regular time is totalNum minus totalOverTime. So totalNum 10 with
        // overtime 2 shows 上班 8 小时 and 加班 2 小时, and the third line is hidden.
        if (item.settleType == 2) {
            holder.setGone(R.id.gongdiMonthStat3,true)
            holder.setText(R.id.gongdiMonthStat1, "上班:"+PriceFormatter.format(item.totalNum - item.totalOverTime)+"小时")
            holder.setText(R.id.gongdiMonthStat2, "加班:"+PriceFormatter.format(item.totalOverTime)+"小时")
        } else {
            // Other modes show Stat3 again, since a recycled row may have been hidden by hours
            // mode.
            holder.setGone(R.id.gongdiMonthStat3,false)
            holder.setText(R.id.gongdiMonthStat1, "点工:"+PriceFormatter.format(item.totalNum)+"工")
            holder.setText(R.id.gongdiMonthStat2, "加班:"+PriceFormatter.format(item.totalOverTime)+"小时")
            holder.setText(R.id.gongdiMonthStat3, "包工:￥"+PriceFormatter.format(item.totalPrice))
        }
    }
}
