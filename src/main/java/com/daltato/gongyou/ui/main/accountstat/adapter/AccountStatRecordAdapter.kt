/*
 * Binds one card per day in an account statistics list. Each card shows the day's year label, its
 * month-day label and its total pay. It nests its own RecyclerView, whose
 * AccountStatRecordDtlAdapter lists that day's records. The editable value set on this adapter is
 * copied into every inner adapter, and it also decides whether a tap on a record opens the editor.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.main.accounting.AccountingEditActivity
import com.daltato.gongyou.util.DateKit
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountingHomeDay

class AccountStatRecordAdapter(val layoutResId: Int) :
    BaseQuickAdapter<AccountingHomeDay, BaseViewHolder>(layoutResId) {
    private var accountType: Int = 0
    /**
     * Only 1 enables editing; any other value, including the default 0, keeps the rows read-only.
     * The value is read at bind time, so set it before the list is bound or refreshed.
     */
    private var editable = 0
    override fun convert(holder: BaseViewHolder, item: AccountingHomeDay) {
        holder.setText(R.id.dateTv1, DateKit.getChineseYear(item.recordTime))
        holder.setText(R.id.dateTv2, DateKit.toMonthDayLabel(item.recordTime))
        holder.setText(R.id.zhichuTv, "支出：" + PriceFormatter.toPriceYuan(item.totalPayPrice))
        val rvAccInner = holder.getView<RecyclerView>(R.id.rvAccInner)
        // A new inner adapter and layout manager are built on every bind, so a recycled card never
        // keeps the previous day's records or click handler.
        val innerAdapter = AccountStatRecordDtlAdapter(R.layout.account_stat_record_inner_item)
        rvAccInner.setLayoutManager(LinearLayoutManager(context))
        rvAccInner.setAdapter(innerAdapter)
        // Both values are passed in before setList, so the rows bound from the new list already
        // see them.
        innerAdapter.setAccountType(accountType)
        innerAdapter.setEditable(editable)
        innerAdapter.setList(item.recordList)
        // The editable check runs when the row is tapped, and the position finds that record's
        // accountRecordId.
        innerAdapter.setOnItemClickListener { _, _, position ->
            if (editable == 1) {
                val content = innerAdapter.getItem(position)
                AccountingEditActivity.start(
                    context,
                    content.accountRecordId,
                    accountType
                )
            }
        }
    }

    fun setEditable(editable: Int) {
        this.editable = editable
    }
}
