/*
 * Binds one year of search results. The row shows the year's pay total and a nested month list
 * built from AccStatSearchMonthAdapter, split by a thin divider. Tapping a month opens
 * AccountingStatMonthActivity with that month's type, date, project and record type. It passes no
 * worker and launch flag 0.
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
import com.daltato.gongyou.vm.bean.AccountStatSearchBean
import com.daltato.gongyou.vm.bean.StatMonthTransData
import library.common.util.RecyclerViewDivider

/**
 * 统计 - 搜索 - 年份列表的适配器
 */
class AccStatSearchYearAdapter(private val layoutResId: Int) : BaseQuickAdapter<AccountStatSearchBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AccountStatSearchBean) {
        // A fresh month adapter per bind keeps a recycled holder from showing another year's
        // months.
        val monthAdapter = AccStatSearchMonthAdapter(R.layout.account_stat_gong_detail)
        holder.setText(R.id.gongdiYearTv, item.year.toString())
        holder.setText(R.id.gongdiYearZong, "￥" + PriceFormatter.format(item.totalPayPrice))
        // 月份列表
        val recyclerView = holder.getView<RecyclerView>(R.id.rvAccGdCat)

        recyclerView.layoutManager = LinearLayoutManager(context)
        val itemDecoration = RecyclerViewDivider.builder(context).setSize(context.resources.getDimensionPixelSize(R.dimen.dp_0_3))
                .setColor(ContextCompat.getColor(context, R.color.c_cccccc)).build()
        itemDecoration.addTo(recyclerView)
        recyclerView.adapter = monthAdapter
        // The month list always comes from accountSummaryItemMonthListVos. There is no fallback to
        // another list, unlike the person detail year adapter.
        monthAdapter.setList(item.accountSummaryItemMonthListVos)
        monthAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val monthData = monthAdapter.getItem(i)
            // workerId is passed as -1 and the launch flag as 0. The last two values are the
            // year's pay total and the clicked month's pay total.
            AccountingStatMonthActivity.start(context, StatMonthTransData(
                    monthData.item, monthData.month, monthData.year, monthData.projectId, monthData.projectName,
                    -1, monthData.accountRecordTypeId, item.totalPayPrice, monthData.totalPayPrice
            ), 0)
        }
    }
}
