/*
 * Lets the user pick up to three cities from a province-then-city tree and posts the chosen list
 * on EventBus. Any previously chosen BuyBeanCity list passed in seeds selectedCities. initView
 * registers the area-tree observer, binds the confirm button, then requests the top level. One
 * shared level field records which level was last requested, and onDistrictsResult uses it to
 * route each result. Level 0 fills the province column, selects the first province and immediately
 * requests its cities. Level 1 fills the city column. CityChoose2Delegate edits selectedCities and
 * municipality directly.
 */
package com.daltato.gongyou.ui.employment.vip

import android.content.Context
import android.content.Intent
import android.os.Build
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.MapVM
import com.daltato.gongyou.vm.bean.BuyBeanCity
import com.daltato.gongyou.vm.bean.DistrictObj
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

/**
 * @des  城市选择
 **/

class CityChoose2Activity : BaseActivity<CityChoose2Delegate>() {
    companion object Navigator{
        /**
         * The list is copied into an ArrayList because the Parcelable list extra requires one; a
         * null list stores a null extra.
         */
        fun start(context: Context, list: List<BuyBeanCity>?) {
            val intent = Intent(context, CityChoose2Activity::class.java)
            intent.putParcelableArrayListExtra("cityList", list?.let { ArrayList(it) })
            context.startActivity(intent)
        }
    }

    /**
     * Requests the level below the given one. For example, loadDistricts("0", 0) asks for level 1
     * under "0", and a province tap asks for level 2 under that province's code.
     */
    fun loadDistricts(
        pDistrict: String,
        level: Int
    ) {
        // This is overwritten on every request, so a response is routed by the most recent
        // request, not the one that produced it.
        this.level = level
        mapVM.getAreaTree(level + 1, pDistrict)
    }

    fun observeData() {
        observe(mapVM.areaTreeResultLive) {
            if (it.isSuccess) {
                delegate.hideLoading()
                onDistrictsResult(level, it.data)
            } else {
                delegate.hideLoading()
            }
        }
    }

    fun onDistrictsResult(
        level: Int,
        districtResults: List<DistrictObj>
    ) {
        when (level) {
            0 -> {
                // The first row is marked selected before the data is set, matching the automatic
                // load of its cities below.
                delegate.provinceAdapter.selectedPosition = 0
                delegate.provinceAdapter.setList(districtResults)
                if (districtResults.isNotEmpty()) {
                    // True only when the first province's name is one of the four names in
                    // municipalities.
                    municipality = districtResults!![0].areaName.let { municipalities.contains(it) }
                    loadDistricts(districtResults[0].areaCode,1)
                }
            }

            1 -> {//城市
                // Checked cities are set before the list so that rows bind with the current
                // selection.
                delegate.cityAdapter.setCheckedCities(selectedCities)
                delegate.cityAdapter.setList(districtResults)
            }

            else -> {

            }
        }

    }

    fun bindClicks() {
        delegate.setClickListener({
            // An empty selection shows a toast and keeps the screen open.
            if (selectedCities.isEmpty()){
                delegate.showToast("请至少选择一个城市")
            }else{
                // Posts the live selectedCities list object itself, so subscribers receive the
                // same instance that this screen edited.
                EventBus.getDefault().post(selectedCities)
                finish()
            }

        }, R.id.btnConfirm)

    }


    var municipality: Boolean = false

    val mapVM: MapVM by lazy { ViewModelLookup.get(this, MapVM::class.java) }

    var level: Int = 0

    /**
     * On API 33 and above the typed overload is used; older versions use the deprecated untyped
     * call.
     */
    private val cityList by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(
                "cityList",
                BuyBeanCity::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("cityList")
        }
    }

    var selectedCities = mutableListOf<BuyBeanCity>()

    val municipalities = listOf("北京市", "上海市", "天津市", "重庆市")

    override fun getDelegateClass(): Class<CityChoose2Delegate> {
        return CityChoose2Delegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)

        observeData()
        bindClicks()

        // When a list was passed in, it replaces the empty default, and the delegate's toggles
        // then edit that list.
        cityList?.let {
            selectedCities = it
        }

        // "0" is the parent code for the top level. Its result arrives at level 0 and cascades
        // into the first province's cities.
        loadDistricts("0",0)
    }

}
