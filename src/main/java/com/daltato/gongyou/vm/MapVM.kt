/*
 * Fetches one level of the area tree under a parent code through AreaApi. The inherited launch is
 * given areaTreeResult, so areaTreeResultLive is typed as a list of DistrictObj.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AreaApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.DistrictObj

class MapVM: AppModel() {
    private val mapApi by lazy {
        createService(AreaApi::class.java)
    }
    private val areaTreeResult = MutableLiveData<InfoResult<List<DistrictObj>>>()
    val areaTreeResultLive: LiveData<InfoResult<List<DistrictObj>>> = areaTreeResult

    /**
     * The level and parentCode arguments go to the API unchanged.
     */
    fun getAreaTree(level:Int, parentCode:String) = launch(areaTreeResult) {
        mapApi.getAreaTree(level, parentCode)
    }
}
