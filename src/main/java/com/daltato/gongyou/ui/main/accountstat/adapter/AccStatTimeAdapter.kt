/*
 * Binds one year row of the by-time statistics. The row shows the year and its pay total, with a
 * nested list fed from the year's month entries. A fresh AccStatGongYearCarDtlAdapter is created
 * on each bind. Tapping a month launches AccountingStatMonthActivity with the month's date and
 * project, plus the year and month pay totals.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.main.accountstat.AccountingStatMonthActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatTimeYear
import com.daltato.gongyou.vm.bean.StatMonthTransData
import library.common.util.RecyclerViewDivider

/**
 * 统计 - 按时间统计 - 年份列表
 */
class AccStatTimeAdapter : BaseQuickAdapter<AccountStatTimeYear, BaseViewHolder>(R.layout.account_stat_time_item) {
    /**
     * Each year row holds its own month list.
     */
    override fun convert(holder: BaseViewHolder, item: AccountStatTimeYear) {
        holder.setText(R.id.gongdiYearTv, item.year.toString())
        holder.setText(R.id.gongdiYearZong, "￥" + PriceFormatter.format(item.totalPayPrice))
        // 月份列表
        val recyclerView = holder.getView<RecyclerView>(R.id.rvTimeGong)
        // The inner adapter uses the shared account_stat_gong_detail layout and receives the month
        // list of this year.
        val yearAdapter = AccStatGongYearCarDtlAdapter(R.layout.account_stat_gong_detail)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val itemDecoration = RecyclerViewDivider.builder(context).setSize(context.resources.getDimensionPixelSize(R.dimen.dp_0_3))
                .setColor(ContextCompat.getColor(context, R.color.c_cccccc)).build()
        itemDecoration.addTo(recyclerView)
        recyclerView.adapter = yearAdapter

        yearAdapter.setList(item.accountSummaryItemMonthListVos)
        yearAdapter.setOnItemClickListener { _, _, i ->
            val month = yearAdapter.getItem(i)
            // Type and workerId are both -1 and accountRecordTypeId is 0, so the target screen
            // gets no type, worker or record type from this list. The launch flag is 0.
            AccountingStatMonthActivity.start(context, StatMonthTransData(
                    -1, month.month, month.year, month.projectId,  month.projectName,  -1, 0, item.totalPayPrice, month.totalPayPrice
            ), 0)
        }
    }

}
