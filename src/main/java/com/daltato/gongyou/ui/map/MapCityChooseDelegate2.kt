/*
 * Drives the same three-column province, city and district picker for MapCityChooseActivity2, with
 * items read through CityAdapter2. Each item supplies areaName, areaCode and lat/lon as strings. A
 * province click updates the selection and column layout and calls loadDistricts with level 1. A
 * city click calls loadDistricts with level 2 or, for a municipality or type 1, ends the screen.
 * Final picks turn lat/lon into a LatLng, with a fixed fallback when either string is empty, then
 * go out both as an activity result Intent and as an EventBus post. After that, the activity
 * finishes.
 */
package com.daltato.gongyou.ui.map

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.daltato.gongyou.R
import viewbinding.viewBinding
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.databinding.MapCityChooseActivityBinding
import com.daltato.gongyou.ui.map.adapter.CityAdapter2
import com.daltato.gongyou.vm.bean.ChooseCityBean
import org.greenrobot.eventbus.EventBus

/**
 * 选择城市
 */
class MapCityChooseDelegate2 : BaseTitleFragment() {
    val binding by viewBinding<MapCityChooseActivityBinding>()

    /**
     * These are assigned in initView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var provinceAdapter: CityAdapter2
    lateinit var cityAdapter: CityAdapter2
    lateinit var districtAdapter: CityAdapter2

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        setupActivity(requireContext())
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("选择城市")
        setLeftIcon(R.drawable.back_icon)

        // Separate LinearLayoutManager instances are needed, since a layout manager attaches to
        // only one RecyclerView.
        binding.provinceRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.cityRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.districtRecycler.layoutManager = LinearLayoutManager(requireContext())

        provinceAdapter = CityAdapter2(R.layout.map_city_item)
        binding.provinceRecycler.adapter = provinceAdapter

        cityAdapter = CityAdapter2(R.layout.map_city_item)
        binding.cityRecycler.adapter = cityAdapter

        districtAdapter = CityAdapter2(R.layout.map_city_item)
        binding.districtRecycler.adapter = districtAdapter
        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = provinceAdapter.getItem(position)
            // The city click's municipality path reads this selectedPosition to get the province's
            // areaName.
            provinceAdapter.selectedPosition = position
            provinceAdapter.notifyDataSetChanged()
            // Unlike MapCityChooseDelegate, both provinceName and the municipality lookup use
            // areaName here.
            provinceName = item.areaName
            (requireContext() as MapCityChooseActivity2).isMunicipality = (requireContext() as MapCityChooseActivity2).municipalities.contains(item.areaName)
            if ((requireContext() as MapCityChooseActivity2).isMunicipality) { // 如果选择的是直辖市，不显示区县列表
                binding.districtRecycler.visibility = View.GONE
                // Hiding the district column and giving the city column weight 2f keeps the row
                // filled; the visible case splits it 1f and 1f.
                binding.cityRecycler.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f)
            } else {
                val type = (requireContext() as MapCityChooseActivity2).type
                // Type 1 also hides districts, which fits the city click below, where type 1 posts
                // the item and finishes.
                if (type!=null&&type==1) {
                    binding.districtRecycler.visibility = View.GONE
                    binding.cityRecycler.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f)

                }else {
                    binding.districtRecycler.visibility = View.VISIBLE
                    binding.cityRecycler.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    binding.districtRecycler.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)

                }
            }
            (requireContext() as MapCityChooseActivity2).loadDistricts(item.areaCode, 1)
            (requireContext() as MapCityChooseActivity2).savedCity = 0
            LocalStorage.putInt("key_city_choose_province", position) // 保存选中的省份索引
        }

        cityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = cityAdapter.getItem(position)
            // Saved before branching, so the index is stored even when the click finishes the
            // activity.
            LocalStorage.putInt("key_city_choose_city", position) // 保存选中的城市索引
            val type = (requireContext() as MapCityChooseActivity2).type
            // A null type follows the same path as any type other than 1.
            if (type==null||type!=1) {
                cityName = item.areaName
                if ( !(requireContext() as MapCityChooseActivity2).isMunicipality) {
                    // Only non-municipal city clicks set selectedPosition, which the district
                    // click uses to look up the city name.
                    cityAdapter.selectedPosition = position
                    cityAdapter.notifyDataSetChanged()
                    (requireContext() as MapCityChooseActivity2).loadDistricts(item.areaCode, 2)
                } else {
                    // 直辖市直接返回
                    try {
                        val intent = Intent()
                        val pro = provinceAdapter.getItem(provinceAdapter.selectedPosition).areaName
                        val latLng2 = if (TextUtils.isEmpty(item.lat) || TextUtils.isEmpty(item.lon)) {
                            LatLng( 39.908710, 116.397499)
                        }else {
                            LatLng(item.lat.toDouble(), item.lon.toDouble())
                        }
                        intent.putExtra(MapLocationActivity.getCityLatKey(), latLng2)
                        // For a municipality, the province name goes under the city-name key and
                        // the clicked item is treated as the district.
                        intent.putExtra(MapLocationActivity.getCityNameKey(), pro)
                        intent.putExtra(MapLocationActivity.getDistrictKey(), item.areaName) // 选中的区
                        (requireContext() as MapCityChooseActivity2).setResult(Activity.RESULT_OK, intent)
                        // provinceName and pro both come from the selected province; the item's
                        // areaCode is turned into a string for the bean.
                        val chooseCityBean = ChooseCityBean(provinceName, pro, item.areaCode.toString(), item.areaName, latLng2)
                        //发送事件
                        EventBus.getDefault().post(chooseCityBean)
                        (requireContext() as MapCityChooseActivity2).finish()
                    } catch (e: Exception) {
                    }
                }
            }else {
                // With type 1, the raw CityAdapter2 item is posted rather than a ChooseCityBean,
                // and no activity result is set.
                EventBus.getDefault().post(item)
                (requireContext() as MapCityChooseActivity2).finish()
            }

        }

        districtAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val item = districtAdapter.getItem(position)
                val intent = Intent()
                // The city name depends on cityAdapter.selectedPosition, which is set by the last
                // non-municipal city click.
                val city = cityAdapter.getItem(cityAdapter.selectedPosition).areaName
                // This is the same coordinate rule as the municipality path: an empty lat or lon
                // gives the fixed LatLng, and otherwise both are parsed.
                val latLng2 = if (TextUtils.isEmpty(item.lat) || TextUtils.isEmpty(item.lon)) {
                    LatLng( 39.908710, 116.397499)
                }else {
                    LatLng(item.lat.toDouble(), item.lon.toDouble())
                }
                intent.putExtra(MapLocationActivity.getCityLatKey(), latLng2)
                intent.putExtra(MapLocationActivity.getCityNameKey(), city) // 选中的市
                intent.putExtra(MapLocationActivity.getDistrictKey(), item.areaName) // 选中的区
                (requireContext() as MapCityChooseActivity2).setResult(Activity.RESULT_OK, intent)
                // The same latLng2 goes into both the Intent and the bean, so both receivers see
                // one position.
                val chooseCityBean = ChooseCityBean(provinceName, city, item.areaCode.toString(), item.areaName, latLng2)
                //发送事件
                EventBus.getDefault().post(chooseCityBean)
                (requireContext() as MapCityChooseActivity2).finish()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Holds this default until the first province click replaces it with an areaName.
     */
    var provinceName = "北京市"
    var cityName = ""

    /**
     * Same layout and binding class as MapCityChooseDelegate.
     */
    override fun getLayoutId() = R.layout.map_city_choose_activity

}
