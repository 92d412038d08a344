/*
 * Binds one year row of a project: the year, its remaining salary, four totals laid out by
 * settleType, and a nested month list filled by StatGongdiMonthAdapter. Only the row whose
 * position equals expandedPosition shows its stats and months; the others are collapsed with an
 * empty month list. workId and projectId are set by the parent adapter, and tapping a month passes
 * them to RecordStatActivity together with that month and this row's year.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.main.stat.RecordStatActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.StatAllGongdiYear
import library.common.util.RecyclerViewDivider

//绑定gongdi月份点击
class StatGongdiYearAdapter constructor(private val layoutResId: Int) : BaseQuickAdapter<StatAllGongdiYear, BaseViewHolder>(layoutResId) {
    /**
     * Matched directly against layoutPosition, with no offset; -1, as set by the parent when a
     * year is deselected, matches no row.
     */
    var expandedPosition: Int = 0
    var workId: Long = 0
    /**
     * Stays -1 until the parent adapter assigns the project's id before filling the list.
     */
    var projectId: Long = -1

    override fun convert(holder: BaseViewHolder, item: StatAllGongdiYear) {
        holder.setText(R.id.gongdiYearTv, "${item.year}")
        holder.setText(R.id.gongdiYearLeft, PriceFormatter.format(item.remainSalary))
        // settleType 2 hides the second stat and fills three slots with hours; other values use
        // all four slots.
        if (item.settleType == 2) {
            holder.setGone(R.id.gongdiYearStat2, true)
            holder.setText(R.id.gongdiYearStat1, "上班:${PriceFormatter.format(item.totalNormalNum)}小时")
            holder.setText(R.id.gongdiYearStat3, "加班:${PriceFormatter.format(item.totalOverTime)}小时")
            holder.setText(R.id.gongdiYearStat4, "总时:${PriceFormatter.format(item.totalNum)}")
        } else {
            holder.setGone(R.id.gongdiYearStat2, false)
            holder.setText(R.id.gongdiYearStat1, "点工:${PriceFormatter.format(item.totalNum)}工")
            holder.setText(R.id.gongdiYearStat2, "包工:${PriceFormatter.format(item.totalPrice)}")
            holder.setText(R.id.gongdiYearStat3, "加班:${PriceFormatter.format(item.totalOverTime)}小时")
            holder.setText(R.id.gongdiYearStat4, "借支:${PriceFormatter.format(item.totalSettleSalary)}")
        }
        var adapter: StatGongdiMonthAdapter
        var rvGdMonth: RecyclerView = holder.getView(R.id.rvGdMonth)
        adapter = StatGongdiMonthAdapter(R.layout.stat_gongdi_month_item)
        var linearLayoutManaer = LinearLayoutManager(context)
        rvGdMonth.layoutManager = linearLayoutManaer
        // Adds a divider in c_cccccc between month rows, sized by the dp_0_5 dimension.
        RecyclerViewDivider.builder(context)
                .setSize(context.resources.getDimensionPixelSize(R.dimen.dp_0_5))
                .setColor(ContextCompat.getColor(context, R.color.c_cccccc))
                .build().addTo(rvGdMonth)

        rvGdMonth.adapter = adapter
        // Collapsed rows get a null list, so they lay out no month rows, and their stats block and
        // line are hidden.
        if (expandedPosition == holder.layoutPosition) {
            adapter.setList(item.monthList)
            holder.setText(R.id.gongdiYearHide, "收起查看")
            holder.setImageResource(R.id.gongdiYearHideImg, R.drawable.arrow_gray_up)
            holder.setGone(R.id.gongdiYearStatLayout, false)
            holder.setGone(R.id.rvLine, false)
        } else {
            adapter.setList(null)
            holder.setText(R.id.gongdiYearHide, "展开查看")
            holder.setImageResource(R.id.gongdiYearHideImg, R.drawable.arrow_gray_down)
            holder.setGone(R.id.gongdiYearStatLayout, true)
            holder.setGone(R.id.rvLine, true)
        }
        adapter.setOnItemClickListener { _, _, i ->
            val monthItem = adapter.getItem(i)
            // Only an open year has month items, so this is reached only from expanded rows.
            RecordStatActivity.start(context, workId, monthItem.settleType, projectId, monthItem.month, item.year, 3)
        }
    }
}
