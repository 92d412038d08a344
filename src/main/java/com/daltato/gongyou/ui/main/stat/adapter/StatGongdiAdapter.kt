/*
 * Lists projects, each holding a nested year list from StatGongdiYearAdapter, with at most one
 * project open at a time. Every bind builds a fresh year adapter and gives it workId, the project
 * id and the shared selectedPosition before setting its data, so its rows know which year to open.
 * The open project fills its year list and the others get an empty list. The listener is called
 * with the index, project id and year when a new year is picked, or when the open project's
 * selected year has no months.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.StatAllGongdi

class StatGongdiAdapter constructor(private val layoutResId: Int) : BaseQuickAdapter<StatAllGongdi, BaseViewHolder>(layoutResId) {
    /**
     * Checked against layoutPosition minus one, so 0 opens the row at layout position 1.
     */
    var expandedPosition: Int = 0
    /**
     * Index of the open year, shared by all project rows; -1 leaves every year closed.
     */
    var selectedPosition: Int = 0
    var workId: Long = 0
    var listener: OnYearSelectListener? = null

    override fun convert(holder: BaseViewHolder, item: StatAllGongdi) {
        holder.setText(R.id.gongdiTv, item.projectName)
        var adapter: StatGongdiYearAdapter
        var rvGdYear: RecyclerView = holder.getView(R.id.rvGdYear)
        adapter = StatGongdiYearAdapter(R.layout.stat_gongdi_year_item)
        var linearLayoutManaer = LinearLayoutManager(context)
        rvGdYear.layoutManager = linearLayoutManaer
        rvGdYear.adapter = adapter
        adapter.projectId = item.projectId
        adapter.workId = workId
        adapter.expandedPosition = selectedPosition
        if (expandedPosition + 1 == holder.layoutPosition) {
            adapter.setList(item.workAccountMulityYearInfoVoList)
            holder.setText(R.id.gongdi_hide_text, "收起查看")
            holder.setImageResource(R.id.gongdi_hide_img, R.drawable.arrow_black_up)
            try {
                // ask for the selected year's months when they are not loaded yet
                if (item.workAccountMulityYearInfoVoList != null && item.workAccountMulityYearInfoVoList!![selectedPosition].monthList != null && item.workAccountMulityYearInfoVoList!![selectedPosition].monthList!!.isNotEmpty()) {
                } else {
                    // A null year list or an out-of-range selectedPosition throws here, and the
                    // empty catch leaves the row as already bound.
                    listener?.onYearSelected(selectedPosition, item.projectId, item.workAccountMulityYearInfoVoList!![selectedPosition].year)
                }
            } catch (e: Exception) {
            }
        } else {
            adapter.setList(null)
            holder.setText(R.id.gongdi_hide_text, "展开查看")
            holder.setImageResource(R.id.gongdi_hide_img, R.drawable.arrow_black_down)
        }
        adapter.setOnItemClickListener { _, _, i ->
            if (selectedPosition == i) {
                adapter.expandedPosition = -1
                selectedPosition = -1
            } else {
                adapter.expandedPosition = i
                selectedPosition = i
                val year = adapter.getItem(i).year
                listener?.onYearSelected(selectedPosition, item.projectId, year)
            }
            adapter.notifyDataSetChanged()
        }
    }

    interface OnYearSelectListener {
        fun onYearSelected(position: Int, id: Long, year: Int)
    }
}
