/*
 * Binds each monthly per-project salary record to one card: the total, the settled amount, a
 * "+"-joined breakdown, per-category amounts, a line chart of `item.kvList`, and an expanded or
 * collapsed state. The breakdown and the category rows depend on `settleType`. When it is 2, the
 * card shows `workPrice × totalTime` plus `totalOverTimeSalary` and hides the package row. Any
 * other value shows three parts: daily work, package price and overtime. `expandedIndex` is set
 * from outside and is compared with each row's layout position during binding. A change therefore
 * shows only on rows that are bound again.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter.format
import com.daltato.gongyou.vm.bean.StatMonthGongdiItem
import chart.LineChartRenderer

class StatMonthGongAdapter :
    BaseQuickAdapter<StatMonthGongdiItem, BaseViewHolder>(R.layout.stat_month_gongdi_item, null) {

    /**
     * The comparison is `expandedIndex + 1 == layoutPosition`, so the value 0 expands the row at
     * layout position 1. A value that matches no position leaves every row collapsed.
     */
    var expandedIndex = 0
 private lateinit var chartRenderer: LineChartRenderer
 /**
  * The same list instance is passed to every renderer built in convert, and convert appends one
  * colour to it on every bind.
  */
 private val colors: MutableList<Int> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: StatMonthGongdiItem) {
        holder.setText(R.id.gongdiTv, item.projectName)
        holder.setText(R.id.zongjiMoney, format(item.totalSalary) + "元")
        holder.setText(R.id.payGongzi, format(item.totalSettlePrice) + "元")
        // For settleType 2, with workPrice 300, totalTime 10 and totalOverTimeSalary 200, the text
        // is format(3000) + "+" + format(200). Otherwise, with workPrice 300, totalWork 8,
        // totalOverWork 2, totalPrice 500, overTimePrice 40 and totalOverTime 5, it is
        // format(3000) + "+" + format(500) + "+" + format(200).
        if (item.settleType == 2) {
            holder.setText(
                R.id.leftGongzi1,
                format(item.workPrice * item.totalTime) + "+" + format(item.totalOverTimeSalary)
            )
        } else {
            holder.setText(
                R.id.leftGongzi1,
                format(item.workPrice * (item.totalWork + item.totalOverWork)) + "+" +
                        format(item.totalPrice) + "+" + format(item.overTimePrice * item.totalOverTime)
            )
        }
        holder.setText(R.id.leftGongzi2, format(item.totalSettlePrice))
        // The unpaid remainder is total minus settled: for example 5000 − 3000 gives 2000. It goes
        // negative when more has been settled than earned.
        holder.setText(R.id.leftGongzi3, format(item.totalSalary - item.totalSettlePrice))

        if (item.settleType == 2) {
            // setGone(true) hides the package row, so baogongMoney is left with whatever text it
            // last had. The other branch shows the row and refills it.
            holder.setGone(R.id.baoLayout,  true)
            holder.setText(R.id.diangongMoneyTv, "上班")
            holder.setText(R.id.diangongMoney,  format(item.workPrice * item.totalTime) + "元")
            holder.setText(R.id.jiabanMoney,   format(item.totalOverTimeSalary) + "元")
            holder.setText(R.id.payMoney,   format(item.totalSettlePrice) + "元")
        } else {
            holder.setGone(R.id.baoLayout,  false)
            holder.setText(R.id.diangongMoneyTv, "点工")
            holder.setText(
                R.id.diangongMoney,   format(item.workPrice* (item.totalWork + item.totalOverWork)) + "元"
            )
            holder.setText(R.id.baogongMoney,  format(item.totalPrice) + "元")
            holder.setText(R.id.jiabanMoney,   format(item.overTimePrice * item.totalOverTime) + "元")
            holder.setText(R.id.payMoney,   format(item.totalSettlePrice) + "元")
        }


        //显示折线图
        val gongdiLineChart = holder.getView<LineChart>(R.id.gongdiChart)
        colors.add(context.resources.getColor(R.color.c_DC5751))
        // A new renderer is built on every bind and replaces the field, so the field only ever
        // refers to the chart of the most recently bound row.
        chartRenderer = LineChartRenderer(colors, gongdiLineChart)
        chartRenderer.render(context,   item.kvList)


        // Expanded shows the "收起" label, the expanded layout and the chart, and hides the
        // collapsed layout. The else branch does the reverse with the down arrow.
        if (expandedIndex +1  == holder.layoutPosition) { // 显示item的展开效果
            holder.setText(R.id.gongdi_hide_text, "收起")
            holder.setGone(R.id.gongdiZhankaiLayout, false)
            holder.setGone(R.id.gongdiChart, false)
            holder.setGone(R.id.gongdiShouqiLayout, true)

            holder.setImageResource(R.id.gongdi_hide_img, R.drawable.arrow_gray_up)
        } else {  // 显示item的收起效果
            holder.setText(R.id.gongdi_hide_text, "展开查看")
            holder.setGone(R.id.gongdiZhankaiLayout, true)
            holder.setGone(R.id.gongdiChart, true)
            holder.setGone(R.id.gongdiShouqiLayout, false)


            holder.setImageResource(R.id.gongdi_hide_img, R.drawable.arrow_gray_down)
        }

    }
}
