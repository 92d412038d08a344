/*
 * Binds one month row of a salary detail list: the year-month label, the work amount in hours or
 * 工, overtime, settled pay in 元, and a lump-sum line that is hidden when there is no lump-sum
 * price.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.TotalSalaryDetailNew

class SalaryDetailNewAdapter(
    val layoutId: Int,
) : BaseQuickAdapter<TotalSalaryDetailNew,BaseViewHolder>(layoutId) {


    override fun convert(
        holder: BaseViewHolder,
        item: TotalSalaryDetailNew,
    ) {
        holder.setText(R.id.sItemGongdi, "${item.year}年${item.month}月")
        if (item.settleType == 2){
            holder.setText(R.id.sItemGong,PriceFormatter.format(item.totalNum)+"H")
        }
        else{
            holder.setText(R.id.sItemGong,PriceFormatter.format(item.totalNum)+"工")

        }
        // When totalOverTime is 0 or less, the overtime text is blanked, not hidden, so the view
        // keeps its place.
        if (item.totalOverTime>0f){
            holder.setText(R.id.sItemJia,"加班"+PriceFormatter.format(item.totalOverTime)+"H")
        }
        else{
            holder.setText(R.id.sItemJia,"")
        }
        holder.setText(R.id.sItemJie,PriceFormatter.format(item.totalSettleSalary)+"元")
        holder.setText(R.id.sItemBao,"包工"+PriceFormatter.format(item.totalPrice)+"元")
        // The 包工 text is always set, then hidden when totalPrice is 0 or less.
        if (item.totalPrice > 0f){
            holder.setGone(R.id.sItemBao,false)
        }
        else{
            holder.setGone(R.id.sItemBao,true)
        }



    }

}
