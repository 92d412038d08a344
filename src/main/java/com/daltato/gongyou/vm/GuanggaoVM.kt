/*
 * Sends push collection requests for Huawei, OPPO, vivo and Xiaomi through one lazily created
 * PushCollectApi service. Each send method gives the inherited launch that vendor's own
 * MutableLiveData and a block that makes the matching API call. Callers then observe the vendor's
 * read-only property for the outcome.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.PushCollectApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.HuaweiInfoReq
import com.daltato.gongyou.vm.bean.OppoInfoReq
import com.daltato.gongyou.vm.bean.VivoInfoReq
import com.daltato.gongyou.vm.bean.XiaomiReq

class GuanggaoVM: AppModel() {
    /**
     * The service is built on the first send call, not when the view model is constructed, and
     * later calls reuse that instance.
     */
    private val guanggaoApi by lazy {
        createService(PushCollectApi::class.java)
    }

    /**
     * Each vendor has a separate holder, so results for different request types reach separate
     * observers.
     */
    private val vivoResult = MutableLiveData<InfoResult<*>>()
    /**
     * This is the same object as the private holder, typed read-only, so outside code can observe
     * it but not set it.
     */
    val vivoInfoResult: LiveData<InfoResult<*>> = vivoResult
    private val huaweiResult = MutableLiveData<InfoResult<*>>()
    val huaweiInfoResult: LiveData<InfoResult<*>> = huaweiResult
    private val xiaomiResult = MutableLiveData<InfoResult<*>>()
    val xiaomiInfoResult: LiveData<InfoResult<*>> = xiaomiResult
    private val oppoResult = MutableLiveData<InfoResult<*>>()
    val oppoInfoResult: LiveData<InfoResult<*>> = oppoResult

    /**
     * 采集华为设备推送信息
     * @param huaweiInfoReq HuaweiInfoReq
     */
    fun sendHuaweiInfo(huaweiInfoReq: HuaweiInfoReq) = launch(huaweiResult) {
        guanggaoApi.sendHuaweiInfo(huaweiInfoReq)
    }

    /**
     * oppo推送上报
     * @param oppoInfoReq OppoInfoReq
     */
    fun sendOppoInfo(oppoInfoReq: OppoInfoReq) = launch(oppoResult) {
        guanggaoApi.sendOppoInfo(oppoInfoReq)
    }

    fun sendVivoInfo(vivoInfoReq: VivoInfoReq) = launch(vivoResult) {
        guanggaoApi.sendVivoInfo(vivoInfoReq)
    }

    /**
     * 小米推送上报
     * @param xiaomiReq XiaomiReq
     */
    fun sendXiaomiInfo(xiaomiReq: XiaomiReq) = launch(xiaomiResult) {
        guanggaoApi.sendXiaomiInfo(xiaomiReq)
    }

}
