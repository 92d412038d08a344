/*
 * Lists the chosen 置顶 cities by name and hands delete taps back through DeleteListener. Removing
 * the row and refreshing the list are left to the listener.
 */
package com.daltato.gongyou.ui.employment.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.BuyBeanCity

/**
 * The cities chosen for 置顶; the delete icon of a row reports that row's index.
 */
class VipCityAdapter(private val layoutResId: Int) : BaseQuickAdapter<BuyBeanCity, BaseViewHolder>(layoutResId) {
    interface DeleteListener {
        fun onDelete(index: Int)
    }

    private var listener: DeleteListener? = null

    fun setListener(listener: DeleteListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: BuyBeanCity) {
        holder.setText(R.id.cityTv, item.cityName)
        // The click listener is set again on every bind, replacing the old one on a reused view.
        // It reads layoutPosition at click time, so the reported index is the row's current place.
        holder.getView<android.view.View>(R.id.cityDelete).setOnClickListener {
            listener?.onDelete(holder.layoutPosition)
        }
    }
}
