/*
 * Binds one row per project in a person's statistics list: the project name, plus a nested year
 * list built from AccStatPersonDtlYearAdapter. Only one row shows its years at a time.
 * expandedPosition picks that row. Every other row gets an empty inner list and the "展开查看" label
 * with the down arrow.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlGong
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlYear

/**
 * 统计 - 个人详情 - 工地列表的适配器，每个工地内含年份列表
 */
class AccStatPersonDtlGongAdapter(private val layoutResId: Int) : BaseQuickAdapter<AccountStatPersonDtlGong, BaseViewHolder>(layoutResId) {
    private var expandedPosition = 0
    override fun convert(holder: BaseViewHolder, item: AccountStatPersonDtlGong) {
        holder.setText(R.id.gongdiTv, item.projectName)
        val recyclerView = holder.getView<RecyclerView>(R.id.rvAccGdYear)
        // A new inner adapter and layout manager are made on every bind, so a recycled holder
        // never keeps another project's years.
        val yearAdapter: BaseQuickAdapter<AccountStatPersonDtlYear, BaseViewHolder> = AccStatPersonDtlYearAdapter(R.layout.account_stat_gong_year)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = yearAdapter
        // The expanded row is the one whose layout position is one more than expandedPosition.
        // With the default 0, the row at layout position 1 is expanded.
        if (expandedPosition == holder.layoutPosition - 1) {
            yearAdapter.setList(item.accountSummaryYearInfoVoList)
            holder.setText(R.id.gongdi_hide_text, "收起查看")
            holder.setImageResource(R.id.gongdi_hide_img, R.drawable.arrow_black_up)
        } else {
            // Passing null clears any years left over from this holder's earlier bind.
            yearAdapter.setList(null)
            holder.setText(R.id.gongdi_hide_text, "展开查看")
            holder.setImageResource(R.id.gongdi_hide_img, R.drawable.arrow_black_down)
        }
    }

    // 设置当前展开的条目位置
    fun setExpandedPosition(statBean: Int) {
        // This only stores the value. Rows show the change after the caller makes the adapter
        // rebind them, for example through a notify call.
        expandedPosition = statBean
    }

}
