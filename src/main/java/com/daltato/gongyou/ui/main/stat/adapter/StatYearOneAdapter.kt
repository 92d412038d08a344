/*
 * Renders one month per row as a header label and a seven-column grid of day dots. A fresh
 * `StatYearOneDayAdapter` and `GridLayoutManager` are built and attached on every bind, and then
 * filled with `item.dayList`, so no nested adapter is reused across rows.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.widget.NonInteractiveRecyclerView
import com.daltato.gongyou.vm.bean.StatOneYearMonth

class StatYearOneAdapter(@LayoutRes val layoutResId: Int): BaseQuickAdapter<StatOneYearMonth, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: StatOneYearMonth) {

        holder.setText(R.id.monthTv, item.month.toString()+"月")
        val recyclerView = holder.getView<NonInteractiveRecyclerView>(R.id.rvYearMonth)
        val mAdapter = StatYearOneDayAdapter(R.layout.stat_year_day_item)
        // Seven spans lay dayList out in rows of seven. For example, 31 entries fill ceil(31/7) =
        // 5 rows, with the last row holding 3 dots.
        val layoutManager = GridLayoutManager(context, 7)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        mAdapter.setList(item.dayList)


    }
}
