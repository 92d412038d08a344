/*
 * Shows each worker's name and a radio image that is filled when choose is 1 and empty for any
 * other value; the adapter sets no click listeners, so the image changes only when a row is bound
 * again.
 */
package com.daltato.gongyou.ui.main.worker.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.WorkerOut

/**
 * 离职列表
 */
class WokerListOffOnAdapter(val layoutResId: Int) :
    BaseQuickAdapter<WorkerOut, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: WorkerOut) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.worker.workerName

        // 选中状态
        if (item.choose == 1) holder.setImageResource(
            R.id.salary_radio,
            R.drawable.ic_radio_yes
        ) else holder.setImageResource(R.id.salary_radio, R.drawable.ic_radio_no)
    }

}
