/*
 * Binds one work-site row for the all-sites list, following SalaryDetailNewAdapter but reading the
 * project name and, for settleType 2, totalTime instead of a monthly total.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.TotalSalaryWorkerAndGong

class SalaryGongdiNewAdapter(val layoutId: Int) : BaseQuickAdapter<TotalSalaryWorkerAndGong, BaseViewHolder>(layoutId) {





    override fun convert(
        holder: BaseViewHolder,
        item: TotalSalaryWorkerAndGong,
    ) {
        holder.setText(R.id.sItemGongdi, item.projectName)
        // Hours mode reads totalTime, and every other settleType reads totalWork, so the field
        // that matches the mode must be filled.
        if (item.settleType == 2){
            holder.setText(R.id.sItemGong,PriceFormatter.format(item.totalTime)+"H")

        }
        else{
            holder.setText(R.id.sItemGong,PriceFormatter.format(item.totalWork)+"工")

        }
        if (item.totalOverTime>0){
            holder.setText(R.id.sItemJia,"加班"+PriceFormatter.format(item.totalOverTime)+"H")
        }
        else{
            holder.setText(R.id.sItemJia, "")

        }

        holder.setText(R.id.sItemJie,PriceFormatter.format(item.totalSettlePrice)+"元")
        holder.setText(R.id.sItemBao,"包工"+PriceFormatter.format(item.totalPrice)+"元")
        // Rows whose totalPrice is 0 or less hide the 包工 line entirely, while the overtime line
        // above only blanks its text.
        if (item.totalPrice > 0){
            holder.setGone(R.id.sItemBao,false)

        }
        else{
            holder.setGone(R.id.sItemBao,true)

        }

    }

}
