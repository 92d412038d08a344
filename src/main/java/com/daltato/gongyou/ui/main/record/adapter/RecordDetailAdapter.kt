/*
 * Binds one worker's record per row, showing date, name, amount of work, overtime and money
 * earned. A recordType of 1 is a day-settled record: its overtime line and rate depend on
 * overSettleType, and its work text depends on projectSettleType. Any other recordType is a
 * contract row showing only "包工" and curPrice. Each path sets the visibility of both overtime
 * views, since a recycled row would otherwise keep the previous record's state.
 */
package com.daltato.gongyou.ui.main.record.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.RecordPersonDtlListResp

class RecordDetailAdapter(private val layoutResId: Int): BaseQuickAdapter<RecordPersonDtlListResp, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RecordPersonDtlListResp) {

        // Keeps only the first ten characters of recordTime, and shorter values are shown
        // unchanged.
        var recordDate = item.recordTime
        if (recordDate.length > 10) {
            recordDate = recordDate.substring(0, 10)
        }
        holder.setText(R.id.detailDate, recordDate)

        holder.setText(R.id.detailName, item.workerName)

        if (item.recordType == 1) {
            //日结


            if (item.overSettleType == 1) {
                //加班工
                holder.setText(R.id.detailJia, "加班" + PriceFormatter.format(item.curOverWork) + "工")
                // Overtime counted in work units is priced with workPrice, while overtime counted
                // in hours below uses overTimePrice.
                holder.setText(R.id.detailJiabanUnit, "元/工")
                holder.setText(R.id.detailJiabanYuan, PriceFormatter.format(item.workPrice))

                holder.setVisible(R.id.detailJia, true)
                holder.setGone(R.id.jiabanLayout, false)
            } else if (item.overSettleType == 2) {
                //加班工时
                holder.setText(R.id.detailJia, "加班" + PriceFormatter.format(item.curOverTime) + "小时")
                holder.setText(R.id.detailJiabanUnit, "元/小时")
                holder.setText(R.id.detailJiabanYuan, PriceFormatter.format(item.overTimePrice))

                holder.setVisible(R.id.detailJia, true)
                holder.setGone(R.id.jiabanLayout, false)

            } else if (item.overSettleType == 3) {
                // setVisible(false) makes detailJia invisible but keeps its space, whereas setGone
                // removes jiabanLayout from the layout entirely.
                holder.setVisible(R.id.detailJia, false)
                holder.setGone(R.id.jiabanLayout, true)
            } else {
                holder.setVisible(R.id.detailJia, false)
                holder.setGone(R.id.jiabanLayout, true)
            }

            // A row reads "休息" only when there is no overtime type and time, work and overtime
            // are all zero or below.
            if (item.overSettleType == 0 && item.curTime <= 0 && item.curWork <= 0 && item.curOverWork <= 0 && item.curOverTime <= 0) {
                // Because overSettleType 0 is required, a row with any overtime type set never
                // reads "休息", even if all its amounts are zero.
                holder.setText(R.id.detailGong, "休息")
            } else {
                // When the relevant amount is zero or below, the text is just "点工" with no amount.
                // For example, curWork 0 under the default type gives "点工" alone.
                if (item.projectSettleType == 2) {
                    //工时
                    var gong = "点工" + (if (item.curTime <= 0) "" else PriceFormatter.format(item.curTime) + "小时")
                    holder.setText(R.id.detailGong, gong )
                } else if (item.projectSettleType == 3) {
                    //件
                    var gong = "点工" + (if (item.curWork <= 0) "" else PriceFormatter.format(item.curWork) + "件")
                    holder.setText(R.id.detailGong, gong )
                } else {
                    //工
                    var gong = "点工" + (if (item.curWork <= 0) "" else PriceFormatter.format(item.curWork) + "工")
                    holder.setText(R.id.detailGong, gong )
                }
            }

            // Day rows show totalDaySalary and contract rows show curPrice, both with the "元"
            // suffix.
            holder.setText(R.id.detailMoney, PriceFormatter.format(item.totalDaySalary) + "元")

        } else {
            //包工

            holder.setText(R.id.detailGong, "包工")
            holder.setText(R.id.detailMoney, PriceFormatter.format(item.curPrice)+ "元")
            holder.setGone(R.id.jiabanLayout, true)
            holder.setVisible(R.id.detailJia, false)

        }

        // With no remark the line is set to an empty string rather than hidden, so its view keeps
        // its place in the row.
        holder.setText(R.id.detailBei, (if (TextUtils.isEmpty(item.curRemark)) "" else "备注: " + item.curRemark))

    }
}
