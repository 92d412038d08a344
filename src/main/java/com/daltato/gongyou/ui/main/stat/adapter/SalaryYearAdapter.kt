/*
 * Binds the per-year rows of one worker's site statistics, each with a nested month list that is
 * filled only for the expanded row. The caller sets workerId and projectId, which are passed on
 * when a month is tapped. expandedPosition picks which row shows its month list and stat block.
 * Changing it does not rebind rows, so the caller must refresh them.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.main.stat.RecordStatActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.TotalSalaryDetailYear
import library.common.util.RecyclerViewDivider

class SalaryYearAdapter(

) : BaseQuickAdapter<TotalSalaryDetailYear,BaseViewHolder>(R.layout.stat_gongdi_year_item, null) {
    /**
     * Not read during binding; it is only forwarded to RecordStatActivity from a month tap, so set
     * it before the list can be tapped.
     */
    var workerId:Long=0
    var projectId:Long=0

    /**
     * Starts at 0, so the first year row is expanded until the caller changes it.
     */
    var expandedPosition:Int=0

    override fun convert(
        holder: BaseViewHolder,
        item: TotalSalaryDetailYear,
    ) {
        holder.setText(R.id.gongdiYearTv, item.year.toString())
        holder.setText(R.id.gongdiYearLeft, PriceFormatter.format(item.remainSalary))
        // Hours mode hides Stat2 and shows regular hours as totalNum minus totalOverTime. For
        // example, 10 minus 2 gives 8 小时, with 总时 10.
        if (item.settleType == 2) {
            holder.setGone(R.id.gongdiYearStat2,true)
            holder.setText(R.id.gongdiYearStat1, "上班:"+PriceFormatter.format(item.totalNum - item.totalOverTime)+"小时")
            holder.setText(R.id.gongdiYearStat3, "加班:"+PriceFormatter.format(item.totalOverTime)+"小时")
            holder.setText(R.id.gongdiYearStat4, "总时:"+PriceFormatter.format(item.totalNum))
        } else {
            holder.setGone(R.id.gongdiYearStat2,false)
            holder.setText(R.id.gongdiYearStat1, "点工:"+PriceFormatter.format(item.totalNum)+"工")
            holder.setText(R.id.gongdiYearStat2, "包工:"+PriceFormatter.format(item.totalPrice))
            holder.setText(R.id.gongdiYearStat3, "加班:"+PriceFormatter.format(item.totalOverTime)+"小时")
            holder.setText(R.id.gongdiYearStat4, "借支:"+PriceFormatter.format(item.totalSettleSalary))
        }
        val rv = holder.getView<RecyclerView>(R.id.rvGdMonth)

        // A fresh month adapter and layout manager are attached on every bind, so a recycled row
        // never keeps another year's months.
        val adapterMonth = SalaryMonthAdapter(R.layout.stat_gongdi_month_item)
        rv.layoutManager = LinearLayoutManager(context)
        RecyclerViewDivider.builder(context).setSize(context.resources.getDimensionPixelSize(R.dimen.dp_0_5))
            .setColor(ContextCompat.getColor(context,R.color.c_cccccc))
            .build().addTo(rv)
        rv.adapter = adapterMonth
        // Compared against layoutPosition, so expandedPosition must count rows as the list
        // currently shows them.
        if (expandedPosition==holder.layoutPosition){
            adapterMonth.setList(item.monthList)
            holder.setText(R.id.gongdiYearHide,"收起查看")
            holder.setImageResource(R.id.gongdiYearHideImg,R.drawable.arrow_gray_up)
            holder.setGone(R.id.gongdiYearStatLayout,false)
            holder.setGone(R.id.rvLine,false)
        }
        else{
            // Collapsed rows get an empty month list and hide both the stat block and the line.
            adapterMonth.setList(null)
            holder.setText(R.id.gongdiYearHide,"展开查看")
            holder.setImageResource(R.id.gongdiYearHideImg,R.drawable.arrow_gray_down)
            holder.setGone(R.id.gongdiYearStatLayout,true)
            holder.setGone(R.id.rvLine,true)
        }
        adapterMonth.setOnItemClickListener{_,_,index->
            val it=adapterMonth.getItem(index)

            // The month comes from the tapped month item and the year from this year row; the
            // fixed 3 is passed through unchanged.
            RecordStatActivity.start(context, workerId, it.settleType, projectId, it.month, item.year, 3)

        }
    }

}
