/*
 * Binds a list of image file paths to rows and loads each into the image view with a placeholder
 * and a size taken from a dimension resource. Taps on a row's delete icon go to the one registered
 * listener.
 */
package com.daltato.gongyou.ui.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils

class ImageAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, null) {

    interface OnDeleteListener {
        fun onDelete(position: Int)
    }

    private var listener: OnDeleteListener? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<ImageView>(R.id.ivImg)
        ImageUtils.loadFileWithPlaceholder(context, item, context.resources.getDimensionPixelSize(R.dimen.dp_6), iv)

        holder.getView<ImageView>(R.id.ivDelete)?.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after rows are inserted or removed. A null listener makes the tap do
            // nothing.
            listener?.onDelete(holder.layoutPosition)
        }
    }

    fun setOnDeleteListener(listener: OnDeleteListener?) {
        this.listener = listener
    }
}
