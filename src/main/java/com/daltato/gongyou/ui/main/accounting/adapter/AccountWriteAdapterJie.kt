/*
 * Uses the same chip layout as AccountWriteAdapter but for WorkerOut items, with the worker's name
 * as the label. personType 1 and 2 give add and minus buttons. Any other personType shows a name
 * chip coloured by choose. No click listeners are set here.
 */
package com.daltato.gongyou.ui.main.accounting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.WorkerOut

class AccountWriteAdapterJie(private val layoutResId: Int) :
    BaseQuickAdapter<WorkerOut, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: WorkerOut) {
        holder.setText(R.id.writeTv, item.worker.workerName)
        // personType is checked before choose, so an item with personType 1 draws as the add
        // button even if choose is 1. Both views' visibility is set in each branch so that
        // recycled rows carry no old state.
        if (item.personType == 1) {
            holder.setBackgroundResource(R.id.writeBg, R.drawable.bg_add)
            holder.setImageResource(R.id.writeImg, R.drawable.btn_add_ic)
            holder.setGone(R.id.writeTv, true)
            holder.setGone(R.id.writeImg, false)
        } else if (item.personType == 2) {
            holder.setBackgroundResource(R.id.writeBg, R.drawable.bg_minus)
            holder.setImageResource(R.id.writeImg, R.drawable.btn_minus_ic)
            holder.setGone(R.id.writeTv, true)
            holder.setGone(R.id.writeImg, false)
        } else {
            if (item.choose == 1) {
                holder.setBackgroundResource(R.id.writeBg, R.drawable.btn_blue_green)
                holder.setTextColor(R.id.writeTv, context.resources.getColor(R.color.white))
                holder.setGone(R.id.writeTv, false)
                holder.setGone(R.id.writeImg, true)
            } else {
                holder.setBackgroundResource(R.id.writeBg, R.drawable.bg_gray_circle_small)
                holder.setTextColor(R.id.writeTv, context.resources.getColor(R.color.c_666666))
                holder.setGone(R.id.writeTv, false)
                holder.setGone(R.id.writeImg, true)
            }
        }
    }
}
