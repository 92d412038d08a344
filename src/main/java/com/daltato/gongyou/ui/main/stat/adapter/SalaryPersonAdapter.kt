/*
 * Binds a row that shows only the worker's name from a TotalSalaryWorkerAndGong item.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.TotalSalaryWorkerAndGong

class SalaryPersonAdapter(
    val layoutId: Int,
) : BaseQuickAdapter<TotalSalaryWorkerAndGong,BaseViewHolder>(layoutId) {


    override fun convert(
        holder: BaseViewHolder,
        item: TotalSalaryWorkerAndGong,
    ) {
        // No other field of the item is read.
        holder.setText(R.id.salaryPerson,item.workerName)

    }

}
