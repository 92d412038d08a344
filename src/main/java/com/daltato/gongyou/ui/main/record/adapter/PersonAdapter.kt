/*
 * Binds worker tiles, where personType 1 and 2 turn a tile into an add or delete button and any
 * other value shows a real worker. Button tiles hide the short name and image and show a label in
 * the accent colour. Worker tiles show both the shortened and the full name and switch background
 * and image by the choose flag. Every branch sets the background and both visibility flags because
 * rows are recycled.
 */
package com.daltato.gongyou.ui.main.record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.WorkerOut

class PersonAdapter(private val layoutResId: Int): BaseQuickAdapter<WorkerOut, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: WorkerOut) {

        val name = item.worker.workerName
        // Keeps the last two characters of a longer name, so a three-character name shows its
        // final two. Names of two characters or fewer are shown whole.
        val name2 = if (name.length >2 ) {
            name.substring(name.length - 2, name.length)
        } else {
            name
        }

        if (item.personType == 1) {
            //带按钮
            holder.setBackgroundResource(R.id.personBg, R.drawable.btn_jigong_add)
            holder.setGone(R.id.personTv, true)
            holder.setGone(R.id.personImg, true)
            holder.setText(R.id.personTvFull, "添加")
            holder.setTextColor(R.id.personTvFull, context.resources.getColor(R.color.c_00AAA7))
        } else if (item.personType == 2) {
            //带按钮
            holder.setBackgroundResource(R.id.personBg, R.drawable.btn_jigong_minus)
            holder.setGone(R.id.personTv, true)
            holder.setGone(R.id.personImg, true)
            holder.setText(R.id.personTvFull, "删除")
            holder.setTextColor(R.id.personTvFull, context.resources.getColor(R.color.c_00AAA7))
        } else {
            holder.setText(R.id.personTv, name2)
            holder.setText(R.id.personTvFull, name)
            holder.setTextColor(R.id.personTvFull, context.resources.getColor(R.color.c_111111))
            // A choose value of 1 marks the worker as selected, with the second background and
            // personImg shown. Any other value uses the first background and hides the image.
            if (item.choose == 1) {
                holder.setBackgroundResource(R.id.personBg, R.drawable.bg_jigong_person2)
                holder.setGone(R.id.personTv, false)
                holder.setGone(R.id.personImg, false)
            } else {
                holder.setBackgroundResource(R.id.personBg, R.drawable.bg_jigong_person1)
                holder.setGone(R.id.personTv, false)
                holder.setGone(R.id.personImg, true)

            }
        }

    }
}
