/*
 * Binds each nearby-place result to a list row, putting its title in tvName and its address in
 * tvAddress, with no click handling of its own.
 */
package com.daltato.gongyou.ui.map.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.daltato.gongyou.R

class PoiAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<ExploreResultObject.SearchResultData, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ExploreResultObject.SearchResultData) {
        holder.setText(R.id.tvName, item.title)
        holder.setText(R.id.tvAddress, item.address)
    }
}
