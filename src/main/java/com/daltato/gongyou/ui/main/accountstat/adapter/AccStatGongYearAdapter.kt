/*
 * Builds one row per year that shows the year and its total, with a category list nested inside
 * the row. Two fields shared by all rows record which single category in which year row is
 * expanded. Each bind rebuilds the inner adapter from item.accountSummaryItemMonthListVos and
 * hands it that state, and taps on the inner rows update it.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatGongYear

/**
 * Year rows, each holding a nested category list; the base gets the year row layout and no data.
 */
class AccStatGongYearAdapter : BaseQuickAdapter<AccountStatGongYear, BaseViewHolder>(R.layout.account_stat_gong_year, null) {

    // Category position expanded inside the year row at expandedPosition
    private var selectedPosition = 0
    /**
     * Layout position of the year row whose category is open; because both fields start at 0, the
     * first category of the first year starts out open.
     */
    private var expandedPosition = 0

    override fun convert(holder: BaseViewHolder, item: AccountStatGongYear) {
        holder.setText(R.id.gongdiYearTv, item.year.toString())
        holder.setText(R.id.gongdiYearZong, "￥${PriceFormatter.format(item.totalPayPrice)}")

        //分类的RecyclerView
        val rvAccGdCat = holder.getView<RecyclerView>(R.id.rvAccGdCat)
        // A new inner adapter is made on every bind, so the open state has to live in this
        // adapter's fields.
        val catAdapter = AccStatGongYearCatAdapter(R.layout.account_stat_gong_cat)
        rvAccGdCat.layoutManager = LinearLayoutManager(context)
        rvAccGdCat.adapter = catAdapter
        catAdapter.setList(item.accountSummaryItemMonthListVos)
        if (holder.layoutPosition == expandedPosition) {
            catAdapter.setExpandedPosition(selectedPosition)
        } else {
            catAdapter.setExpandedPosition(-1)
        }
        catAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectedPosition == position && expandedPosition == holder.layoutPosition) {
                catAdapter.setExpandedPosition(-1)
                selectedPosition = -1
            } else {
                selectedPosition = position
                expandedPosition = holder.layoutPosition
                catAdapter.setExpandedPosition(position)

                val item = catAdapter.getItem(position)
            }
            catAdapter.notifyDataSetChanged()
        }
    }
}
