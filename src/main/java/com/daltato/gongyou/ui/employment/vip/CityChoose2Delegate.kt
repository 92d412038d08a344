/*
 * Builds the two-column city picker, with provinces on the left and cities on the right, and turns
 * taps into calls on the host CityChoose2Activity. A province tap highlights that row, updates the
 * host's municipality flag and requests that province's cities at level 1. A city tap toggles the
 * city in the host's selectedCities, capped at three entries, then redraws the city column's
 * checks. Both listeners cast getActivity() to CityChoose2Activity, so this delegate only works
 * inside that host.
 */
package com.daltato.gongyou.ui.employment.vip

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.MapCityChooseActivity2Binding
import com.daltato.gongyou.ui.employment.vip.adapter.CityAdapter1
import com.daltato.gongyou.ui.map.adapter.CityAdapter2
import com.daltato.gongyou.vm.bean.BuyBeanCity

class CityChoose2Delegate : BaseTitleFragment() {

    // reuses the cached binding, otherwise binds the first child of the root layout and caches it
    private val viewBinding: MapCityChooseActivity2Binding by lazy {
        getCachedBinding() as MapCityChooseActivity2Binding?
            ?: (MapCityChooseActivity2Binding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as MapCityChooseActivity2Binding)
                .also { setCachedBinding(it) }
    }

    /**
     * The host's onDistrictsResult reads both adapters, so they have to be assigned in initView
     * before any district result is delivered.
     */
    lateinit var provinceAdapter: CityAdapter2
    lateinit var cityAdapter: CityAdapter1

    /**
     * Updated on each province tap to the tapped province's name.
     */
    var selectedProvince = "北京市"
    var selectedCity = ""
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        getTitleBar().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("选择城市")
        setLeftIcon(R.drawable.back_icon)

        viewBinding.provinceRecycler.layoutManager = LinearLayoutManager(getActivity())
        viewBinding.cityRecycler.layoutManager = LinearLayoutManager(getActivity())
        provinceAdapter = CityAdapter2(R.layout.map_city_item)
        viewBinding.provinceRecycler.adapter = provinceAdapter
        cityAdapter = CityAdapter1(R.layout.map_vip_city_item)
        viewBinding.cityRecycler.adapter = cityAdapter
        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = provinceAdapter.getItem(position)
            provinceAdapter.selectedPosition = position
            // The whole list is redrawn so that the previously highlighted row loses its mark.
            provinceAdapter.notifyDataSetChanged()
            selectedProvince = item.areaName
            (getActivity() as CityChoose2Activity).municipality =
                (getActivity() as CityChoose2Activity).municipalities.contains(item.areaName)
            (getActivity() as CityChoose2Activity).loadDistricts(item.areaCode, 1)
        }
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = cityAdapter.getItem(position)
            selectedCity = item.areaName
            if ((getActivity() as CityChoose2Activity).selectedCities == null) {
                (getActivity() as CityChoose2Activity).selectedCities = ArrayList()
            }
            val selectedCities = (getActivity() as CityChoose2Activity).selectedCities
            var exists = false
            // The loop walks backwards so that removeAt does not shift entries still to be
            // checked. Every entry with a matching cityCode is removed, and a null cityCode never
            // matches.
            for (i in selectedCities.size - 1 downTo 0) {
                val city = selectedCities[i]
                if (city.cityCode != null && city.cityCode == item.areaCode) {
                    selectedCities.removeAt(i)
                    exists = true
                }
            }
            if (!exists) {
                // For example, with three cities selected, tapping a fourth shows the toast and
                // leaves the list unchanged, while tapping one of the three removes it and leaves
                // two.
                if (selectedCities!!.size < 3) {
                    // New entries take the area code and name of the tapped row, with 0 as the
                    // first field.
                    val city = BuyBeanCity(0, item.areaCode, item.areaName)
                    selectedCities!!.add(city)
                } else {
                    showToast("最多只能选择三个城市")
                }
            }
            // The adapter gets the same list instance again, then a full redraw shows the toggled
            // state.
            cityAdapter.setCheckedCities(selectedCities!!)
            cityAdapter.notifyDataSetChanged()
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.map_city_choose_activity2
    }

    fun getBinding(): MapCityChooseActivity2Binding {
        return viewBinding
    }


}
