/*
 * Fetches each column of the area tree through MapVM and routes every reply by the level of the
 * latest request. A province list highlights its first row, decides from it whether it is a
 * municipality and loads that row's cities; cities then load the districts of the highlighted row.
 * For a municipality under type 0, a single city is skipped: its districts are requested at once
 * and shown in the city column, with the district column hidden.
 */
package com.daltato.gongyou.ui.map

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.MapVM
import com.daltato.gongyou.vm.bean.DistrictObj
import viewmodel.ViewModelLookup

/**
 * Province / city / district picker over the server's area tree. type 0: a district pick (or a
 * municipality's district, shown in the city column) sets a result and posts ChooseCityBean; type 1: a city pick posts
 * the DistrictObj. The delegate handles the clicks; this screen loads the columns.
 */
class MapCityChooseActivity2 : BaseActivity<MapCityChooseDelegate2>() {
    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MapCityChooseActivity2::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    var type: Int? = null

    /** True while the chosen province is one of municipalities; its cities are then final picks. */
    var isMunicipality = false

    val municipalities = listOf("北京市", "上海市", "天津市", "重庆市")

    /** Row of the city list highlighted when a city list arrives. */
    var savedCity = 0

    /** Level of the request in flight: 0 provinces, 1 cities, 2 districts. */
    private var level = 0

    private val mapVM: MapVM by lazy { ViewModelLookup.get(this, MapVM::class.java) }

    override fun getDelegateClass() = MapCityChooseDelegate2::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        type = intent.getIntExtra("type", 0)
        observe(mapVM.areaTreeResultLive) {
            delegate.hideLoading()
            if (it.isSuccess) onAreasLoaded(it.data ?: emptyList()) else delegate.showToast(it.msg)
        }
        loadDistricts("0", 0)
    }

    /** Loads the children of [code], one level below [level]. */
    fun loadDistricts(code: String, level: Int) {
        this.level = level
        delegate.showLoading(null)
        // Children are asked for one level down: level 1 with a province code returns that
        // province's cities.
        mapVM.getAreaTree(level + 1, code)
    }

    private fun onAreasLoaded(list: List<DistrictObj>) {
        when (level) {
            0 -> {
                // Reset before setList, so the new list opens with its first row highlighted,
                // matching the province whose cities load next.
                delegate.provinceAdapter.selectedPosition = 0
                delegate.provinceAdapter.setList(list)
                if (list.isNotEmpty()) {
                    delegate.provinceName = list[0].areaName
                    isMunicipality = municipalities.contains(list[0].areaName)
                    // Decided here from the first province only, before its cities arrive.
                    showDistrictColumn(!isMunicipality && type != 1)
                    loadDistricts(list[0].areaCode, 1)
                }
            }
            // a municipality's one city: its districts fill the city column
            1 -> if (isMunicipality && type != 1 && list.size == 1) loadDistricts(list[0].areaCode, 2) else showCities(list)
            else -> if (isMunicipality && type != 1) showCities(list) else delegate.districtAdapter.setList(list)
        }
    }

    private fun showCities(list: List<DistrictObj>) {
        // A remembered row past the end falls back to 0: savedCity 5 with three cities highlights
        // row 0.
        delegate.cityAdapter.selectedPosition = if (savedCity < list.size) savedCity else 0
        delegate.cityAdapter.setList(list)
        delegate.districtAdapter.setList(null)
        // The districts loaded are those of the highlighted city, not always the first.
        // Municipalities and type 1 load none.
        if (list.isNotEmpty() && !isMunicipality && type != 1) {
            loadDistricts(list[delegate.cityAdapter.selectedPosition].areaCode, 2)
        }
    }

    /** Hidden districts give the city column weight 2, shown ones split 1:1 (as the delegate does). */
    private fun showDistrictColumn(show: Boolean) {
        val binding = delegate.binding
        binding.districtRecycler.visibility = if (show) View.VISIBLE else View.GONE
        // New LinearLayout.LayoutParams replace the old ones, with width 0 so the weight alone
        // sets the column width.
        binding.cityRecycler.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, if (show) 1f else 2f)
    }
}
