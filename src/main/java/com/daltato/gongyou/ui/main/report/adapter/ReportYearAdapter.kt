/*
 * Draws each ReportYearBean as a chip labelled with its year plus the 年度 suffix, e.g. year 2023
 * shows "2023年度". The adapter only displays state.
 */
package com.daltato.gongyou.ui.main.report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.ReportYearBean

/**
 * ReportYearAdapter
 *
 */
class ReportYearAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<ReportYearBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ReportYearBean) {
        holder.setText(R.id.yearItem, item.year.toString() + "年度")
        // choose == 1 gets the highlighted colour and chosen background; any other value, 0
        // included, gets the plain style.
        if (item.choose == 1) {
            holder.setTextColor(R.id.yearItem, context.resources.getColor(R.color.c_45C5F7))
            holder.setBackgroundResource(R.id.yearItem, R.drawable.bg_report_year_choose)
        } else {
            holder.setTextColor(R.id.yearItem, context.resources.getColor(R.color.c_6B7280))
            holder.setBackgroundResource(R.id.yearItem, R.drawable.bg_report_year)
        }
    }
}
