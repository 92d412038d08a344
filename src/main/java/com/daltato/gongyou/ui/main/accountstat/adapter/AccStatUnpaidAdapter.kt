/*
 * Binds a worker's unpaid row: the name, plus either the remaining salary or the accStatYiJie
 * view.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.WorkerUnpaidBean

class AccStatUnpaidAdapter(private val layoutResId: Int) : BaseQuickAdapter<WorkerUnpaidBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WorkerUnpaidBean) {
        holder.setText(R.id.accStatPerson, item.workerName)
        // Only isSettle equal to 1 hides the amount and shows accStatYiJie. Any other value shows
        // the amount. The amount text is set in both cases.
        if (item.isSettle == 1) {
            holder.setGone(R.id.accStatMoney, true)
            holder.setGone(R.id.accStatYiJie, false)
        } else {
            holder.setGone(R.id.accStatMoney, false)
            holder.setGone(R.id.accStatYiJie, true)
        }
        holder.setText(R.id.accStatMoney, PriceFormatter.format(item.remainSalary))
    }
}
