/*
 * Binds each RemindBean to one row of the given item layout, putting its title, createTime and
 * content into the remindTitle, remindDate and remindDesc text views; the layout must contain all
 * three ids.
 */
package com.daltato.gongyou.ui.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.RemindBean

class RemindListAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<RemindBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RemindBean) {
        holder.setText(R.id.remindTitle,item.title)
        holder.setText(R.id.remindDate,item.createTime)
        holder.setText(R.id.remindDesc,item.content)
    }
}
