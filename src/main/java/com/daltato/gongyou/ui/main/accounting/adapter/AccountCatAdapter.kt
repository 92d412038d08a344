/*
 * Binds tag items into rows that show the tag name and a delete icon. Taps on the delete icon are
 * passed to the listener given through setListener.
 */
package com.daltato.gongyou.ui.main.accounting.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.AccountAddTag

class AccountCatAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<AccountAddTag, BaseViewHolder>(layoutResId) {

    private var listener: CatDeleteListener? = null

    override fun convert(holder: BaseViewHolder, item: AccountAddTag) {
        holder.setText(R.id.catText, item.tagName)
        holder.getView<ImageView>(R.id.ivDelete)?.setOnClickListener {
            // The position is read when the icon is tapped, not when the row is bound, so it
            // matches the row's current place. Nothing happens while no listener is set.
            listener?.onDelete(holder.layoutPosition, item.accountRecordTypeId)
        }
    }

    fun setListener(listener: CatDeleteListener?) {
        this.listener = listener
    }

    interface CatDeleteListener {
        fun onDelete(pos: Int, value: Long)
    }
}
