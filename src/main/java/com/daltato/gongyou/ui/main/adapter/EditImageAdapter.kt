/*
 * Binds thumbnails of images chosen for upload and reports taps on each thumbnail's delete button
 * through OnDeleteListener. An image with an empty internetUrl is loaded from its localUrl file,
 * and otherwise from internetUrl. Both paths pass the dp_6 dimension in pixels.
 */
package com.daltato.gongyou.ui.main.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.vm.bean.ImageToUpload

class EditImageAdapter(val layoutResId: Int) :
    BaseQuickAdapter<ImageToUpload, BaseViewHolder>(layoutResId) {
    private var deleteListener: OnDeleteListener? = null


    override fun convert(holder: BaseViewHolder, item: ImageToUpload) {
        val ivImg = holder.getView<ImageView>(R.id.ivImg)
        if (TextUtils.isEmpty(item.internetUrl)) {
           ImageUtils.loadFileWithPlaceholder(context,item.localUrl,context.resources.getDimensionPixelSize(R.dimen.dp_6),ivImg)
        } else {
            ImageUtils.loadImageWithPlaceholder(context,item.internetUrl,context.resources.getDimensionPixelSize(R.dimen.dp_6),ivImg)
        }
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        if (null != ivDelete) {
            ivDelete.setOnClickListener {
                // The position is read when the button is tapped, not when the row is bound, so it
                // reflects rows that moved after an earlier delete. With no listener set, the tap
                // does nothing.
                deleteListener?.onDelete(holder.layoutPosition)
            }
        }
    }

    /**
     * Passing null stops delete taps from being reported.
     */
    fun setDeleteListener(deleteListener: OnDeleteListener?) {
        this.deleteListener = deleteListener
    }

    interface OnDeleteListener {
        fun onDelete(position: Int)
    }

}
