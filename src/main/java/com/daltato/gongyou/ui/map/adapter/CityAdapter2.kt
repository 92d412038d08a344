/*
 * Shows each DistrictObj's area name and colors the row at selectedPosition with the highlight
 * color, the others with the default text color.
 */
package com.daltato.gongyou.ui.map.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.DistrictObj

class CityAdapter2(private val layoutResId: Int) :
    BaseQuickAdapter<DistrictObj, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DistrictObj) {
        holder.setText(R.id.tv_item_name, item.areaName)
        if (selectedPosition == holder.layoutPosition) holder.setTextColor(
            R.id.tv_item_name,
            context.resources.getColor(R.color.c_0CCFD0)
        )
        else holder.setTextColor(R.id.tv_item_name, context.resources.getColor(R.color.c_111111))
    }

    /**
     * Starts at 0, so the first row is highlighted until the caller changes it and rebinds.
     */
    var selectedPosition = 0
}
