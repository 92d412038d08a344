/*
 * Lists workers with a name cell and a delete icon, switching all rows between a normal state and
 * an edit state where the icon shows and names shake. Setting inEditMode rebinds every row, and
 * taps on a name or the icon go to onActionListener.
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
 * 已离职列表
 */
class WorkerLeaveAdapter(val layoutResId: Int) :
    BaseQuickAdapter<WorkerOut, BaseViewHolder>(layoutResId) {

    /**
     * Loaded on first access, and one Animation instance is shared by every shaking row.
     */
    val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake)
    }

    var onActionListener: OnWorkerLeaveActionListener? = null
    var inEditMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: WorkerOut) {
        val nameView = holder.getView<TextView>(R.id.nameText)
        nameView.text = item.worker.workerName

        // Both branches set the icon and the animation because recycled views would otherwise keep
        // the shake or icon of their previous row.
        if (inEditMode) {
            holder.setGone(R.id.ivDelete, false)
            nameView.startAnimation(shakeAnimation)
        } else {
            holder.setGone(R.id.ivDelete, true)
            nameView.clearAnimation()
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
        // The position is read from layoutPosition at tap time, while workerId comes from the item
        // captured when the row was bound.
        onActionListener?.onDeleteClick(holder.layoutPosition, item.workerId)
    }

    interface OnWorkerLeaveActionListener {
        fun onItemClick(item: WorkerOut)
        fun onDeleteClick(position: Int, workerId: Long)
    }
}
