/*
 * Lists district results by name and colors the row at selectedPosition with the highlight color;
 * the caller must set selectedPosition and rebind rows itself, as the adapter never changes it.
 */
package com.daltato.gongyou.ui.map.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.lbssearch.`object`.result.DistrictResultObject
import com.daltato.gongyou.R

class CityAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<DistrictResultObject.DistrictResult, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DistrictResultObject.DistrictResult) {
        // The literal text "null" counts as missing, so such a name falls back to fullname.
        if (!TextUtils.isEmpty(item.name) && "null" != item.name) {
            holder.setText(R.id.tv_item_name, item.name)
        } else {
            holder.setText(R.id.tv_item_name, item.fullname)
        }
        if (selectedPosition == holder.layoutPosition) {
            holder.setTextColor(R.id.tv_item_name, context.resources.getColor(R.color.c_0CCFD0))
        } else {
            holder.setTextColor(R.id.tv_item_name, context.resources.getColor(R.color.c_111111))
        }
    }

    /**
     * Starts at 0, so the first row is highlighted until changed.
     */
    var selectedPosition = 0
}
