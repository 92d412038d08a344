/*
 * Shows each string item as an image loaded through ImageUtils, with a delete icon whose taps go
 * to the listener given through setListener.
 */
package com.daltato.gongyou.ui.main.accounting.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils

class AccountImageAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    private var listener: ImageDeleteListener? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImg = holder.getView<ImageView>(R.id.ivImg)
        ImageUtils.loadFileWithPlaceholder(
            context, item,
            context.resources.getDimensionPixelSize(R.dimen.dp_6), ivImg
        )
        holder.getView<ImageView>(R.id.ivDelete)?.setOnClickListener {
            // Only the position is reported, read at tap time, so the listener must look up the
            // string itself. Taps are ignored while no listener is set.
            listener?.onDelete(holder.layoutPosition)
        }
    }

    fun setListener(listener: ImageDeleteListener?) {
        this.listener = listener
    }

    interface ImageDeleteListener {
        fun onDelete(pos: Int)
    }
}
