/*
 * Lists on-job workers together with entry rows, where worker.type decides whether a row shows the
 * name, the addShouText entry or the addWxText entry. Setting inEditMode rebinds every row, and
 * edit mode gives the delete icon and the shake only to type 0 rows. Taps on names and on the
 * delete icon go to onActionListener.
 */
package com.daltato.gongyou.ui.main.worker.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.WorkerOut

/**
 *
 * 在职队列，或被添加的人
 */
class WorkerOnJobAdapter(val layoutResId: Int) :
    BaseQuickAdapter<WorkerOut, BaseViewHolder>(layoutResId) {

    val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake)
    }
    var onActionListener: OnWorkerOnJobActionListener? = null

    var inEditMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: WorkerOut) {
        val nameView = holder.getView<TextView>(R.id.nameText)
        nameView.text = item.worker.workerName
        // 按类型显示名字或添加入口
        if (item.worker.type == 1) {
            // Type 1 shows only addShouText and type 2 only addWxText, both hiding the name; type
            // 0 and any other value show the name.
            holder.setGone(R.id.nameText, true)
            holder.setGone(R.id.addShouText, false)
            holder.setGone(R.id.addWxText, true)
        } else if (item.worker.type == 2) {
            holder.setGone(R.id.nameText, true)
            holder.setGone(R.id.addShouText, true)
            holder.setGone(R.id.addWxText, false)
        } else {
            holder.setGone(R.id.nameText, false)
            holder.setGone(R.id.addShouText, true)
            holder.setGone(R.id.addWxText, true)
        }

        if (inEditMode) {
            // 类型为0才可以被删除
            if (item.worker.type == 0) {
                // Rows of any type other than 0 keep the delete icon hidden both in and out of
                // edit mode, so only type 0 rows show an icon that can be tapped.
                holder.setGone(R.id.ivDelete, false)
                nameView.startAnimation(shakeAnimation)
            } else {
                holder.setGone(R.id.ivDelete, true)
            }
        } else {
            if (item.worker.type == 0) {
                holder.setGone(R.id.ivDelete, true)
                nameView.clearAnimation()
            } else {
                holder.setGone(R.id.ivDelete, true)
            }
        }

        nameView.setOnClickListener {
            handleItemClick(item, it)
        }

        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        ivDelete.setOnClickListener {
            handleDeleteClick(holder, item, it)
        }
    }

    private fun handleItemClick(item: WorkerOut, v: View) {
        onActionListener?.onItemClick(item)
    }

    private fun handleDeleteClick(holder: BaseViewHolder, item: WorkerOut, v: View) {
        // The position passed on is one less than the layout position, e.g. a row at layout
        // position 3 is reported as 2.
        onActionListener?.onDeleteClick(holder.layoutPosition - 1, item.workerId)
    }

    interface OnWorkerOnJobActionListener {
        fun onItemClick(item: WorkerOut)
        fun onDeleteClick(position: Int, workId: Long)
    }
}
