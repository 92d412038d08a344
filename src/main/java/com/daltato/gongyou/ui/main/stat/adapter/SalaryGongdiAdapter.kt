/*
 * Binds one site row with the project name, an overtime tag and the remaining and settled pay. The
 * total is labelled and read from totalTime for settleType 2, or from totalWork otherwise.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.TotalSalaryWorkerAndGong

class SalaryGongdiAdapter protected constructor(

) : BaseQuickAdapter<TotalSalaryWorkerAndGong,BaseViewHolder>(0, null) {





    override fun convert(holder: BaseViewHolder, item: TotalSalaryWorkerAndGong) {
        holder.setText(R.id.salaryGong, item.projectName)
        // Label and number switch together, so a row never shows hours under the 工 label.
        if (item.settleType==2){
            holder.setText(R.id.salaryZongTv,"总时(h)")
            holder.setText(R.id.salaryZongNum,PriceFormatter.format(item.totalTime))

        }
        else{
            holder.setText(R.id.salaryZongTv,"总工(工)")
            holder.setText(R.id.salaryZongNum,PriceFormatter.format(item.totalWork))
        }
        // A totalOverTime of 2 shows as + and the formatted 2 followed by h; zero or less leaves
        // the tag empty.
        if (item.totalOverTime>0){
            holder.setText(R.id.salaryZongJia,"+"+PriceFormatter.format(item.totalOverTime) + "h")
        }
        else{
            holder.setText(R.id.salaryZongJia, "")
        }

        holder.setText(R.id.salaryLeft, PriceFormatter.format(item.remainingSalary))
        holder.setText(R.id.salaryJie, PriceFormatter.format(item.totalSettlePrice))

    }
}
