/*
 * Lists days, each holding a nested list of that day's work records drawn by
 * StatMonthDetailInnerAdapter, which receives the day number, this row's position and the record
 * count it needs for its labels and backgrounds.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.StatMonthDetailItem

class StatMonthDetailAdapter constructor(private val layoutResId: Int) : BaseQuickAdapter<StatMonthDetailItem, BaseViewHolder>(layoutResId) {

    var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: StatMonthDetailItem) {
        var rvStatInner: RecyclerView = holder.getView(R.id.rvStatInner)
        val adapter = StatMonthDetailInnerAdapter(R.layout.stat_month_detail_item_inner)
        adapter.day=item.day
        // Equivalent to comparing layoutPosition with selectedPosition: only that day's records
        // get the shadow backgrounds.
        if (holder.layoutPosition - 1 == selectedPosition - 1) {
            adapter.useShadow = true
        } else {
            adapter.useShadow = false
        }
        // With a null record list the fresh adapter keeps recordCount at 0 and shows no rows.
        if (item.workRecordList != null) adapter.recordCount = item.workRecordList!!.size
        adapter.parentPosition = holder.layoutPosition
        rvStatInner.layoutManager = LinearLayoutManager(context)
        rvStatInner.adapter = adapter
        adapter.setList(item.workRecordList)
    }

}
