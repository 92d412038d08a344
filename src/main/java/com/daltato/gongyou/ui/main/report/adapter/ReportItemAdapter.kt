/*
 * Renders one report row per ReportItemBean, showing the project name, a checkbox icon driven by
 * choose and a nested horizontal list of year chips. Tapping the checkbox area flips choose and
 * redraws the whole adapter. Tapping a year flips that year's own choose and redraws only the
 * nested list.
 */
package com.daltato.gongyou.ui.main.report.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.ReportItemBean

/**
 * ReportItemAdapter
 *
 */
class ReportItemAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<ReportItemBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ReportItemBean) {
        holder.setText(R.id.reportItemName, item.projectName)
        if (item.choose == 1) {
            holder.setImageResource(R.id.reportItemChoose, R.drawable.user_check_box_checked)
        } else {
            holder.setImageResource(R.id.reportItemChoose, R.drawable.user_check_box_unchecked)
        }

        val chooseLayout = holder.getView<LinearLayout>(R.id.chooseLayout)
        // The listener captures this bind's item; convert runs again after notifyDataSetChanged,
        // so the icon above picks up the new value.
        chooseLayout.setOnClickListener {
            if (item.choose == 1) {
                item.choose = 0
            } else {
                item.choose = 1
            }
            notifyDataSetChanged()
        }

        // A new ReportYearAdapter is created on each bind, so year selection lives only in the
        // ReportYearBean objects of item.years, not in the adapter.
        val rvYear = holder.getView<RecyclerView>(R.id.rvYear)
        val yearAdapter = ReportYearAdapter(R.layout.report_year_item)
        rvYear.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvYear.adapter = yearAdapter
        yearAdapter.setList(item.years)
        yearAdapter.setOnItemClickListener { adapter, _, position ->
            val data = yearAdapter.getItem(position)
            if (data.choose == 1) {
                data.choose = 0
            } else {
                data.choose = 1
            }
            yearAdapter.notifyDataSetChanged()
        }
    }
}
