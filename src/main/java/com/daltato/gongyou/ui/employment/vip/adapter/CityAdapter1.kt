/*
 * Draws one row per DistrictObj and marks it checked when the list given to setCheckedCities holds
 * a city with the same code.
 */
package com.daltato.gongyou.ui.employment.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.BuyBeanCity
import com.daltato.gongyou.vm.bean.DistrictObj

/**
 * City rows with a check mark; a row is checked when its areaCode is the cityCode of one of the
 * checked cities.
 */
class CityAdapter1(private val layoutResId: Int) : BaseQuickAdapter<DistrictObj, BaseViewHolder>(layoutResId) {
    /**
     * setCheckedCities does not redraw, so rows already bound keep their old mark until the
     * adapter binds them again.
     */
    private var checkedCities: List<BuyBeanCity> = emptyList()

    fun setCheckedCities(cities: List<BuyBeanCity>) {
        checkedCities = cities
    }

    override fun convert(holder: BaseViewHolder, item: DistrictObj) {
        holder.setText(R.id.cityName, item.areaName)
        // A linear scan per row. Duplicates in the checked list still give one mark, and an empty
        // list leaves every row unchecked.
        val checked = checkedCities.any { it.cityCode == item.areaCode }
        holder.setImageResource(
            R.id.cityCheck,
            if (checked) R.drawable.user_check_box_checked else R.drawable.user_check_box_unchecked
        )
    }
}
