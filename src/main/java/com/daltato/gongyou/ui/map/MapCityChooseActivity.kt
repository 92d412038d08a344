/*
 * Loads the area tree level by level through MapVM and fills the delegate's three columns with
 * Tencent district items. initView registers the observer and asks for the root list. Each reply
 * is placed by the level of the latest request, and for the first row it chains the next request,
 * so one start fills provinces, cities and districts in turn. type 1 and municipalities stop at
 * the city column.
 */
package com.daltato.gongyou.ui.map

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.MapVM
import com.daltato.gongyou.vm.bean.DistrictObj
import com.tencent.lbssearch.`object`.result.DistrictResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import viewmodel.ViewModelLookup

/**
 * First version of the city picker (host of MapCityChooseDelegate), on Tencent district items.
 * The areas come from the server's area tree, turned into DistrictResult rows (id = area code;
 * an area without coordinates gets the same fallback point as the second version).
 */
class MapCityChooseActivity : BaseActivity<MapCityChooseDelegate>() {
    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MapCityChooseActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the start intent in initView; a missing extra gives 0.
     */
    var type: Int? = null
    var isMunicipality = false
    val municipalities = listOf("北京市", "上海市", "天津市", "重庆市")
    var savedCity = 0
    private var level = 0
    private val mapVM: MapVM by lazy { ViewModelLookup.get(this, MapVM::class.java) }

    override fun getDelegateClass() = MapCityChooseDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        type = intent.getIntExtra("type", 0)
        observe(mapVM.areaTreeResultLive) {
            delegate.hideLoading()
            if (it.isSuccess) onAreasLoaded((it.data ?: emptyList()).map(::toDistrict)) else delegate.showToast(it.msg)
        }
        loadDistricts("0", 0)
    }

    fun loadDistricts(id: String, level: Int) {
        this.level = level
        delegate.showLoading(null)
        // The service level is one below the parent's, so the root id "0" with level 0 asks for
        // level 1, the list that fills the province column.
        mapVM.getAreaTree(level + 1, id)
    }

    private fun toDistrict(area: DistrictObj) = DistrictResultObject.DistrictResult().apply {
        id = area.areaCode
        name = area.areaName
        fullname = area.areaName
        // Both coordinates must parse as numbers. If either is empty or malformed, the fixed point
        // below is used instead of a null position.
        latLng = area.lat.toDoubleOrNull()?.let { lat -> area.lon.toDoubleOrNull()?.let { lon -> LatLng(lat, lon) } }
            ?: LatLng(39.908710, 116.397499)
    }

    private fun onAreasLoaded(list: List<DistrictResultObject.DistrictResult>) {
        // level holds the most recent request's level, so every reply is taken as the list of that
        // level.
        when (level) {
            0 -> {
                delegate.provinceAdapter.setList(list)
                if (list.isNotEmpty()) {
                    delegate.provinceName = list[0].fullname
                    isMunicipality = municipalities.contains(list[0].name)
                    loadDistricts(list[0].id, 1)
                }
            }
            1 -> {
                delegate.cityAdapter.setList(list)
                delegate.districtAdapter.setList(null)
                if (list.isNotEmpty() && !isMunicipality && type != 1) loadDistricts(list[0].id, 2)
            }
            else -> delegate.districtAdapter.setList(list)
        }
    }
}
