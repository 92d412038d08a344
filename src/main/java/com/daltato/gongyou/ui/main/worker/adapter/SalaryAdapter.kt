/*
 * Binds one worker per row for setting wages. Each row shows the name, then either a red not-set
 * marker or two wage lines worded by salaryMode, then a radio image driven by choose. Taps on the
 * radio area and on the right-hand area go to onActionListener with either the row's layout
 * position or the WorkerOut; nothing happens while the listener is null.
 */
package com.daltato.gongyou.ui.main.worker.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.WorkerOut

/**
 * 设置工资列表适配器
 *
 * 用于展示所有工人队列表
 */
class SalaryAdapter(val layoutResId: Int) :
    BaseQuickAdapter<WorkerOut, BaseViewHolder>(layoutResId) {

    // 工资模式：1点工，其他为时薪
    var salaryMode: Int = 1

    // 点击事件回调
    var onActionListener: OnSalaryActionListener? = null

    /**
     * Rows are recycled, so each branch below sets the visibility of hasSetLayout, tv_salary1,
     * tv_salary2 and fenge and the text and color of tv_no_set; leaving one out lets a row keep
     * the state of the worker it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: WorkerOut) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val salaryRadioLayout = holder.getView<LinearLayout>(R.id.salary_radio_layout)
        val salaryRightLayout = holder.getView<LinearLayout>(R.id.salary_right_layout)

        tvName.text = item.worker.workerName

        // 设置个人工资
        if (!(item.workPrice > 0) && !(item.overTimePrice > 0)) {
            // 未设置工资
            holder.setGone(R.id.hasSetLayout, true)
            // Reached only when neither price is above zero, e.g. 0 and 0; with 0 and 30 the else
            // branch runs and shows both lines, the zero included.
            holder.setText(R.id.tv_no_set, "未设置")
            holder.setTextColor(R.id.tv_no_set, context.resources.getColor(R.color.c_FE1A1E))
            holder.setVisible(R.id.tv_salary1, false)
            holder.setVisible(R.id.tv_salary2, false)
            holder.setVisible(R.id.fenge, false)
        } else {
            // 日薪
            if (this.salaryMode == 1) {
                // Only the first line depends on salaryMode: 1 gives a per-day amount, any other
                // value a per-hour amount, while overtime is per hour in both. salaryMode has no
                // setter, so a change shows only in rows bound afterwards.
                holder.setText(
                    R.id.tv_salary1,
                    "点工" + PriceFormatter.format(item.workPrice) + "元/天"
                )
                holder.setText(
                    R.id.tv_salary2,
                    "加班" + PriceFormatter.format(item.overTimePrice) + "元/小时"
                )
            } else {
                holder.setText(
                    R.id.tv_salary1,
                    "时薪" + PriceFormatter.format(item.workPrice) + "元/小时"
                )
                holder.setText(
                    R.id.tv_salary2,
                    "加班" + PriceFormatter.format(item.overTimePrice) + "元/小时"
                )
            }
            holder.setGone(R.id.hasSetLayout, false)
            holder.setText(R.id.tv_no_set, "已设置")
            holder.setTextColor(
                R.id.tv_no_set,
                context.resources.getColor(R.color.c_999999)
            )
            holder.setVisible(R.id.tv_salary1, true)
            holder.setVisible(R.id.tv_salary2, true)
            holder.setVisible(R.id.fenge, true)
        }

        if (item.choose == 1) holder.setImageResource(
            R.id.salary_radio,
            R.drawable.ic_radio_yes
        ) else holder.setImageResource(R.id.salary_radio, R.drawable.ic_radio_no)

        salaryRadioLayout.setOnClickListener {
            handleRadioClick(holder, it)
        }

        salaryRightLayout.setOnClickListener {
            handleItemClick(item, it)
        }
    }

    private fun handleRadioClick(holder: BaseViewHolder, v: View) {
        // layoutPosition is read when the tap happens, not when the row was bound, so the index
        // follows later moves of the row.
        onActionListener?.onRadioClick(holder.layoutPosition)
    }

    private fun handleItemClick(item: WorkerOut, v: View) {
        onActionListener?.onItemClick(item)
    }

    /**
     * 设置工资点击事件回调
     */
    interface OnSalaryActionListener {
        /**
         * 点击item
         */
        fun onItemClick(item: WorkerOut)

        /**
         * 点击单选按钮
         */
        fun onRadioClick(position: Int)
    }
}
