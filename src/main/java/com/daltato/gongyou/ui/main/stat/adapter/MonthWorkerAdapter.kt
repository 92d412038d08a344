/*
 * Binds one worker's month row: the worker name, and the work amount formatted by PriceFormatter
 * with a unit chosen by settleType.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.StatMonthWorker

class MonthWorkerAdapter(
    val layoutId: Int,
) : BaseQuickAdapter<StatMonthWorker,BaseViewHolder>(layoutId) {

    var mode=1


    override fun convert(
        holder: BaseViewHolder,
        item: StatMonthWorker,
    ) {

        holder.setText(R.id.monthPerson, item.workerName)
        // settleType 2 counts hours, so a totalWork of 8 shows as the formatted 8 followed by 小时;
        // any other value uses 工.
        if (item.settleType == 2){
            holder.setText(R.id.monthGong,PriceFormatter.format(item.totalWork)+"小时")

        }
        else{
            holder.setText(R.id.monthGong,PriceFormatter.format(item.totalWork)+"工")
            }

    }

}
