/*
 * Binds one month row of a project's year: the month label, its settled salary, and work totals
 * whose layout depends on the month's settleType, with every number passed through PriceFormatter.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.StatAllGongdiMonth

class StatGongdiMonthAdapter constructor(private val layoutResId: Int) : BaseQuickAdapter<StatAllGongdiMonth, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: StatAllGongdiMonth) {
        holder.setText(R.id.gongdiMonthTv, "${item.month}" + "月")
        holder.setText(R.id.gongdiMonthZhang, PriceFormatter.format(item.totalSettleSalary))
        // settleType 2 hides the third stat and shows normal and overtime hours; any other value
        // shows the day-work count, overtime hours and the piece-work price with a currency sign.
        if (item.settleType == 2) {
            holder.setGone(R.id.gongdiMonthStat3, true)
            holder.setText(R.id.gongdiMonthStat1, "上班:${PriceFormatter.format(item.totalNormalNum)}小时")
            holder.setText(R.id.gongdiMonthStat2, "加班:${PriceFormatter.format(item.totalOverTime)}小时")
        } else {
            holder.setGone(R.id.gongdiMonthStat3, false)
            holder.setText(R.id.gongdiMonthStat1, "点工:${PriceFormatter.format(item.totalNum)}工")
            holder.setText(R.id.gongdiMonthStat2, "加班:${PriceFormatter.format(item.totalOverTime)}小时")
            holder.setText(R.id.gongdiMonthStat3, "包工:\uffe5${PriceFormatter.format(item.totalPrice)}")
        }
    }

}
