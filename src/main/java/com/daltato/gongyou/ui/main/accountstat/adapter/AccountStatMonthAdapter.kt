/*
 * Binds one day of a month's records. Each row shows the record time and a "合计：" pay total, with a
 * nested AccountStatMonthDtlAdapter listing that day's entries. expandedPosition is a mode flag
 * passed down to each inner adapter. When it is 1, tapping an entry opens AccountingEditActivity
 * for that record.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.main.accounting.AccountingEditActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountingHomeDay
import com.daltato.gongyou.vm.bean.AccountingHomeDayDtl

/**
 * 个人记账 - 月统计 - 1级列表 - 每天的账目数据
 */
class AccountStatMonthAdapter(private val layoutResId: Int) : BaseQuickAdapter<AccountingHomeDay, BaseViewHolder>(layoutResId) {
    /**
     * Despite its name, this field works as a mode flag, not a row index. 0 means read only and 1
     * means entries can be edited.
     */
    private var expandedPosition = 0
    override fun convert(holder: BaseViewHolder, item: AccountingHomeDay) {
        holder.setText(R.id.dateTv, item.recordTime)
        holder.setText(R.id.zhichuTv, "合计：" + PriceFormatter.format(item.totalPayPrice))
        val recyclerView = holder.getView<RecyclerView>(R.id.rvAccInner)

        val accountStatMonthDtlAdapter = AccountStatMonthDtlAdapter(R.layout.acct_stat_month_inner_item)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = accountStatMonthDtlAdapter
        // Set before the list, so the inner rows bind with the current flag and show or hide their
        // arrow to match.
        accountStatMonthDtlAdapter.setExpandedPosition(expandedPosition)
        accountStatMonthDtlAdapter.setList(item.recordList)

        accountStatMonthDtlAdapter.setOnItemClickListener { quickAdapter, view, i ->
            // 为1时点击条目进入编辑页
            if (expandedPosition == 1) {
                val month: AccountingHomeDayDtl = accountStatMonthDtlAdapter.getItem(i)
                AccountingEditActivity.start(context, month.accountRecordId, 0)
            }
        }
    }

    // 设置传给二级列表的值，为1时可点击进入编辑
    fun setExpandedPosition(statBean: Int) {
        // Stores the flag only. Day rows already bound keep the old arrow state until they are
        // bound again.
        expandedPosition = statBean
    }

}
