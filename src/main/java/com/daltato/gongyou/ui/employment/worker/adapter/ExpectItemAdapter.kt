/*
 * Draws the job-expectation list as full-time and part-time groups. Headers and dividers follow
 * the isFirst code already set on each item, so this adapter decides no grouping itself. It only
 * formats the category name and the salary range for each row.
 */
package com.daltato.gongyou.ui.employment.worker.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.JobExpectItem

/**
 * Rows of the expectation list. isFirst marks the place of a row in its group: 1 first full-time,
 * 2 first part-time, 3 last of a group, 4 lone full-time, 5 lone part-time after full-time,
 * 6 lone part-time; 0 is a plain middle row.
 */
class ExpectItemAdapter(private val layoutResId: Int) : BaseQuickAdapter<JobExpectItem, BaseViewHolder>(layoutResId) {

    override fun convert(baseViewHolder: BaseViewHolder, item: JobExpectItem) {
        // Group starts show the group title and its size.
        when (item.isFirst) {
            // Full-time headers show fullSize, the count carried on the item; for example, 2 shows
            // (2).
            1, 4 -> {
                baseViewHolder.setGone(R.id.firstItemLayout, false)
                baseViewHolder.setText(R.id.expectTitle, "全职")
                baseViewHolder.setText(R.id.expectNum, "(${item.fullSize})")
            }
            2, 5, 6 -> {
                baseViewHolder.setGone(R.id.firstItemLayout, false)
                baseViewHolder.setText(R.id.expectTitle, "兼职")
                baseViewHolder.setText(R.id.expectNum, "(${item.partSize})")
            }
            else -> baseViewHolder.setGone(R.id.firstItemLayout, true)
        }
        baseViewHolder.setText(R.id.expectName, item.jobCategoryName)
        // Only salaryType 2 reads per day; any other value, including an unknown code, shows a
        // bare 元 after the two formatted ends joined by a dash.
        val unit = if (item.salaryType == 2) "元/天" else "元"
        baseViewHolder.setText(R.id.expectSalary, "${PriceFormatter.format(item.salaryStart)}-${PriceFormatter.format(item.salaryEnd)}$unit")
        // Group ends draw no divider under them.
        baseViewHolder.setGone(R.id.expectDivider, item.isFirst in 3..6)
    }
}
