/*
 * Binds one row per day with its date and the day's thousands-formatted total pay price, then
 * fills a nested list with that day's records. Tapping a record opens AccountingEditActivity with
 * its accountRecordId and the display mode.
 */
package com.daltato.gongyou.ui.main.accounting.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.main.accounting.AccountingEditActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountingHomeDay

class AccountingHomeAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<AccountingHomeDay, BaseViewHolder>(layoutResId) {

    private var displayMode: Int = 0

    override fun convert(holder: BaseViewHolder, item: AccountingHomeDay) {
        holder.setText(R.id.dateTv, item.recordTime)
        holder.setText(
            R.id.zhichuTv,
            "支出：" + PriceFormatter.formatThousands(item.totalPayPrice)
        )
        val rvInner = holder.getView<RecyclerView>(R.id.rvAccInner)
        // A new inner adapter and layout manager are built on every bind, so a recycled row never
        // keeps another day's records or listener.
        val innerAdapter = AccountingHomeDtlAdapter(R.layout.account_home_inner_item)
        rvInner.layoutManager = LinearLayoutManager(context)
        rvInner.adapter = innerAdapter
        innerAdapter.setDisplayMode(displayMode)
        innerAdapter.setList(item.recordList)
        innerAdapter.setOnItemClickListener { _, _, i ->
            val data = innerAdapter.getItem(i)
            AccountingEditActivity.start(
                context,
                data.accountRecordId,
                displayMode
            )
        }
    }

    /**
     * 模式会传给明细列表和编辑页
     */
    fun setDisplayMode(i: Int) {
        // No refresh is triggered here. Rows already bound keep the old mode in their inner list
        // until they are rebound, while the edit page receives the field's value read at tap time.
        this.displayMode = i
    }
}
