/*
 * Binds one year inside a project's row. The year row shows its total and holds a nested month
 * list built from AccStatPersonDtlMonthAdapter. Tapping a month opens AccountingStatMonthActivity
 * with a StatMonthTransData. For type 10 that data carries settle amounts and record type 0. For
 * any other type it carries pay amounts and the month's record type id. The launch flag tells that
 * screen whether the list is hosted in AccountingSearchActivity.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.main.accountstat.AccountingSearchActivity
import com.daltato.gongyou.ui.main.accountstat.AccountingStatMonthActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlYear
import com.daltato.gongyou.vm.bean.StatMonthTransData
import library.common.util.RecyclerViewDivider

/**
 * 统计 - 个人详情 - 工地列表中每个工地的数据 - 内部年份列表的适配器
 */
class AccStatPersonDtlYearAdapter(private val layoutResId: Int) : BaseQuickAdapter<AccountStatPersonDtlYear, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountStatPersonDtlYear) {
        holder.setText(R.id.gongdiYearTv, item.year.toString())
        // A positive settle total wins. A settle total of 0 or less falls back to the pay total,
        // so a year with settle 0 and pay 150 shows the pay figure.
        if (item.totalSettlePrice > 0) {
            holder.setText(R.id.gongdiYearZong, "￥" + PriceFormatter.format(item.totalSettlePrice))
        } else {
            holder.setText(R.id.gongdiYearZong, "￥" + PriceFormatter.format(item.totalPayPrice))
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.rvAccGdCat)
        val monthAdapter = AccStatPersonDtlMonthAdapter(R.layout.account_stat_gong_detail)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Draws a dp_0_3 thick divider in color c_cccccc between month rows.
        val itemDecoration = RecyclerViewDivider.builder(context).setSize(context.resources.getDimensionPixelSize(R.dimen.dp_0_3))
                .setColor(ContextCompat.getColor(context, R.color.c_cccccc)).build()
        itemDecoration.addTo(recyclerView)
        recyclerView.adapter = monthAdapter
        // monthList is used when present. Otherwise the months come from
        // accountSummaryItemMonthListVos.
        if (item.monthList != null) {
            monthAdapter.setList(item.monthList)
        } else {
            monthAdapter.setList(item.accountSummaryItemMonthListVos)
        }
        // The listener reads the clicked month from monthAdapter by index. The year totals come
        // from the enclosing item captured at bind time.
        monthAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val monthDataTemp = monthAdapter.getItem(i)
            // 从搜索页进入时为1，否则为0
            val fromSearch = if (context is AccountingSearchActivity) 1 else 0
            if (monthDataTemp.item == 10) {
                // Settle branch: the year figure passed is the year's totalSettlePrice and the
                // month figure is the month's totalSettlePrice.
                AccountingStatMonthActivity.start(context, StatMonthTransData(
                        monthDataTemp.item, // type
                        monthDataTemp.month, // month
                        monthDataTemp.year, // year
                        monthDataTemp.projectId, // projectId
                        monthDataTemp.projectName, // projectName
                        monthDataTemp.workerId, // workerId
                        0, // accountRecordTypeId
                        item.totalSettlePrice, // 这个工人在这个工地下，这一年的总金额
                        monthDataTemp.totalSettlePrice // 这个月这个工地下这个工人的结算金额
                ), fromSearch)
            } else {
                // Pay branch: the year figure is the year's totalPayPrice and the month figure is
                // the month's totalPayPrice for that record type.
                AccountingStatMonthActivity.start(context, StatMonthTransData(
                        monthDataTemp.item,
                        monthDataTemp.month,
                        monthDataTemp.year,
                        monthDataTemp.projectId,
                        monthDataTemp.projectName,
                        monthDataTemp.workerId,
                        monthDataTemp.accountRecordTypeId,
                        item.totalPayPrice, // 这个工人在这个工地下，这一年的总金额
                        monthDataTemp.totalPayPrice // 这个月这个工地下这个工人这个类型的账目金额
                ), fromSearch)
            }
        }
    }
}
