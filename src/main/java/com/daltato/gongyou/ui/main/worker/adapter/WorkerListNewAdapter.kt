/*
 * Shows each worker's name with a label image and a suffix chosen by patternBossType: 1 gives the
 * partner label and suffix, 2 the boss label and suffix, and any other value clears the image and
 * adds nothing.
 */
package com.daltato.gongyou.ui.main.worker.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.WorkerOut

/**
 * 最新工友列表适配器
 */
class WorkerListNewAdapter(val layoutResId: Int) :
    BaseQuickAdapter<WorkerOut, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: WorkerOut) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        // The text is reset before any append, so a recycled row never carries an earlier suffix;
        // e.g. type 2 turns a name into the name followed by （老板）.
        tvName.text = item.worker.workerName
        // 标签(1-合伙，2-BOSS)
        if (item.patternBossType == 1) {
            holder.setImageResource(R.id.workerLabel, R.drawable.label_hehuo)
            tvName.append("（合伙人）")
        } else if (item.patternBossType == 2) {
            holder.setImageResource(R.id.workerLabel, R.drawable.label_boss)
            tvName.append("（老板）")
        } else {
            holder.setImageResource(R.id.workerLabel, 0)
        }
    }


}
