/*
 * Binds one hour-based record per row: date, worker, regular hours, optional overtime hours with
 * their multiple, the rate, the day's pay, a shift badge and an optional remark. Regular hours are
 * always shown, while the overtime and remark sections appear only when they have content.
 * dateType picks the shift badge, and every value other than 1, 2 and 3 falls to the day shift.
 */
package com.daltato.gongyou.ui.main.record.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.RecordPersonDtlListResp

class RecordTimeDetailAdapter(private val layoutResId: Int): BaseQuickAdapter<RecordPersonDtlListResp, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RecordPersonDtlListResp) {


        // Uses the same ten-character cut as RecordDetailAdapter, and shorter values stay whole.
        var recordDate = item.recordTime
        if (recordDate.length > 10) {
            recordDate = recordDate.substring(0, 10)
        }
        holder.setText(R.id.detailDate, recordDate)
        holder.setText(R.id.detailName, item.workerName)
        // Regular hours are written unconditionally, so a curTime of 0 still prints "正班" with a
        // formatted zero.
        holder.setText(R.id.detailGongTime, "正班" + PriceFormatter.format(item.curTime) + "小时")
        //加班

        if (item.curOverTime > 0) {
            holder.setText(R.id.detailJia,  "加班" + PriceFormatter.format(item.curOverTime) + "小时")
            holder.setVisible(R.id.detailJia, true)
            holder.setGone(R.id.detailJiabanBei, false)
            holder.setGone(R.id.detailJiabanBei1, false)
            holder.setGone(R.id.detailJiabanBei2, false)
        } else {
            holder.setVisible(R.id.detailJia, false)
            holder.setGone(R.id.detailJiabanBei, true)
            holder.setGone(R.id.detailJiabanBei1, true)
            holder.setGone(R.id.detailJiabanBei2, true)
        }

        holder.setText(R.id.detailZhengban, PriceFormatter.format(item.workPrice) )
        // These values are written whatever the overtime branch decided. Without overtime,
        // detailJiabanBei is hidden rather than cleared.
        holder.setText(R.id.detailJiabanBei, PriceFormatter.format(item.curOverTimeMultiple))
        holder.setText(R.id.detailMoney, PriceFormatter.format(item.totalDaySalary) + "元")

        if (item.dateType == 1) {
            //早
            holder.setImageResource(R.id.detailZzwbImg, R.drawable.time_ic_zao1)
            holder.setText(R.id.detailZzwbTv, "早班")
            holder.setTextColor(R.id.detailZzwbTv, context.resources.getColor(R.color.c_55DCEB))
        } else if (item.dateType == 2) {
            //中
            holder.setImageResource(R.id.detailZzwbImg, R.drawable.time_ic_zhong1)
            holder.setText(R.id.detailZzwbTv, "中班")
            holder.setTextColor(R.id.detailZzwbTv, context.resources.getColor(R.color.c_FFD768))
        } else if (item.dateType == 3) {
            //晚
            holder.setImageResource(R.id.detailZzwbImg, R.drawable.time_ic_wan1)
            holder.setText(R.id.detailZzwbTv, "晚班")
            holder.setTextColor(R.id.detailZzwbTv, context.resources.getColor(R.color.c_4C9AFF))
        } else {
            //白
            holder.setImageResource(R.id.detailZzwbImg, R.drawable.time_ic_bai1)
            holder.setText(R.id.detailZzwbTv, "白班")
            holder.setTextColor(R.id.detailZzwbTv, context.resources.getColor(R.color.c_F98B60))
        }

        // An empty curRemark collapses the whole remark block instead of writing blank text into
        // it.
        if (TextUtils.isEmpty(item.curRemark)) {
            holder.setGone(R.id.detailBeiLayout, true)
        } else {
            holder.setGone(R.id.detailBeiLayout, false)
            holder.setText(R.id.detailBei, "备注: " + item.curRemark)
        }

    }
}
