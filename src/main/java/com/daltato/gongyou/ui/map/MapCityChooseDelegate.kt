/*
 * Drives a three-column province, city and district picker for MapCityChooseActivity, which it
 * reaches by casting requireContext() in every handler. A province click records the selection,
 * uses the activity's municipalities list and type to decide whether the district column shows,
 * and calls the activity's loadDistricts with level 1. A city click either calls loadDistricts
 * with level 2 or, for a municipality or type 1, ends the screen. A final pick is returned as an
 * activity result Intent, posted on EventBus, and then the activity finishes. provinceName and the
 * adapters' selectedPosition values carry earlier clicks into later handlers.
 */
package com.daltato.gongyou.ui.map

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import viewbinding.viewBinding
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.databinding.MapCityChooseActivityBinding
import com.daltato.gongyou.ui.map.adapter.CityAdapter
import com.daltato.gongyou.vm.bean.ChooseCityBean
import org.greenrobot.eventbus.EventBus

/**
 * 选择城市
 */
class MapCityChooseDelegate : BaseTitleFragment() {
    val binding by viewBinding<MapCityChooseActivityBinding>()

    /**
     * These are created in initView, so touching them before it runs throws
     * UninitializedPropertyAccessException; all three use the same item layout.
     */
    lateinit var provinceAdapter: CityAdapter
    lateinit var cityAdapter: CityAdapter
    lateinit var districtAdapter: CityAdapter

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        setupActivity(requireContext())
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("选择城市")
        setLeftIcon(R.drawable.back_icon)

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager instance
        // cannot be attached to two RecyclerViews.
        binding.provinceRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.cityRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.districtRecycler.layoutManager = LinearLayoutManager(requireContext())

        provinceAdapter = CityAdapter(R.layout.map_city_item)
        binding.provinceRecycler.adapter = provinceAdapter

        cityAdapter = CityAdapter(R.layout.map_city_item)
        binding.cityRecycler.adapter = cityAdapter

        districtAdapter = CityAdapter(R.layout.map_city_item)
        binding.districtRecycler.adapter = districtAdapter
        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = provinceAdapter.getItem(position)
            // The municipality branch of the city click reads this selectedPosition to get the
            // province name; notifyDataSetChanged lets every row redraw against the new selection.
            provinceAdapter.selectedPosition = position
            provinceAdapter.notifyDataSetChanged()
            // provinceName takes fullname, while the municipality check on the next line matches
            // on name.
            provinceName = item.fullname
            (requireContext() as MapCityChooseActivity).isMunicipality = (requireContext() as MapCityChooseActivity).municipalities.contains(item.name)
            if ((requireContext() as MapCityChooseActivity).isMunicipality) { // 如果选择的是直辖市，不显示区县列表
                binding.districtRecycler.visibility = View.GONE
                // With districts hidden, the city column gets weight 2f to fill the space the
                // district column gave up; when both show, each gets 1f.
                binding.cityRecycler.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f)
            } else {
                val type = (requireContext() as MapCityChooseActivity).type
                // A type of 1 hides districts the same way, which matches the city click below,
                // where type 1 posts the raw item and finishes.
                if (type!=null&&type==1) {
                    binding.districtRecycler.visibility = View.GONE
                    binding.cityRecycler.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f)

                }else {
                    binding.districtRecycler.visibility = View.VISIBLE
                    binding.cityRecycler.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    binding.districtRecycler.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)

                }
            }
            (requireContext() as MapCityChooseActivity).loadDistricts(item.id, 1)
            (requireContext() as MapCityChooseActivity).savedCity = 0
            LocalStorage.putInt("key_city_choose_province", position) // 保存选中的省份索引
        }

        cityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = cityAdapter.getItem(position)
            // The index is stored before the type check, so it is saved on every path, including
            // those that finish the activity.
            LocalStorage.putInt("key_city_choose_city", position) // 保存选中的城市索引
            val type = (requireContext() as MapCityChooseActivity).type
            // A null type is handled like any value other than 1.
            if (type==null||type!=1) {
                cityName = item.name
                if ( !(requireContext() as MapCityChooseActivity).isMunicipality) {
                    // selectedPosition is set only for non-municipal cities; the district click
                    // reads it to name the city.
                    cityAdapter.selectedPosition = position
                    cityAdapter.notifyDataSetChanged()
                    (requireContext() as MapCityChooseActivity).loadDistricts(item.id, 2)
                } else {
                    // 直辖市直接返回
                    try {
                        val intent = Intent()
                        // For a municipality the province is itself the city. That is why the
                        // province name goes under the city-name key, and the clicked item is treated
                        // as the district.
                        val pro = provinceAdapter.getItem(provinceAdapter.selectedPosition).name
                        intent.putExtra(MapLocationActivity.getCityLatKey(), item.latLng)
                        intent.putExtra(MapLocationActivity.getCityNameKey(), pro)
                        intent.putExtra(MapLocationActivity.getDistrictKey(), item.name) // 选中的区
                        (requireContext() as MapCityChooseActivity).setResult(Activity.RESULT_OK, intent)
                        // Here provinceName (fullname) and pro (name) both come from the selected
                        // province; the clicked item supplies the id, fullname and latLng. If any
                        // step throws, the catch skips the rest, so the activity is not finished.
                        val chooseCityBean = ChooseCityBean(provinceName, pro, item.id.toString(), item.fullname, item.latLng)
                        //发送事件
                        EventBus.getDefault().post(chooseCityBean)
                        (requireContext() as MapCityChooseActivity).finish()
                    } catch (e: Exception) {
                    }
                }
            }else {
                // For type 1, the city item itself is posted instead of a ChooseCityBean, and no
                // activity result is set.
                EventBus.getDefault().post(item)
                (requireContext() as MapCityChooseActivity).finish()
            }

        }

        districtAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val item = districtAdapter.getItem(position)
                val intent = Intent()
                // The city comes from cityAdapter.selectedPosition, so districts are paired with
                // the last non-municipal city clicked.
                val city = cityAdapter.getItem(cityAdapter.selectedPosition).name
                intent.putExtra(MapLocationActivity.getCityLatKey(), item.latLng)
                intent.putExtra(MapLocationActivity.getCityNameKey(), city) // 选中的市
                // Unlike the municipality path, the district key carries fullname here.
                intent.putExtra(MapLocationActivity.getDistrictKey(), item.fullname) // 选中的区
                (requireContext() as MapCityChooseActivity).setResult(Activity.RESULT_OK, intent)
                val chooseCityBean = ChooseCityBean(provinceName, city, item.id.toString(), item.fullname, item.latLng)
                //发送事件
                EventBus.getDefault().post(chooseCityBean)
                (requireContext() as MapCityChooseActivity).finish()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Holds this default until a province is clicked; both result paths put it into
     * ChooseCityBean.
     */
    var provinceName = "北京市"
    var cityName = ""

    /**
     * Same layout as MapCityChooseDelegate2, which is why both bind MapCityChooseActivityBinding.
     */
    override fun getLayoutId() = R.layout.map_city_choose_activity

}
