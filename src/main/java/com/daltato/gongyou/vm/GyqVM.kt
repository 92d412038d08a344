/*
 * Publishes a post by passing the GyqAddReq to PostedApi.addPostedRecord inside the inherited
 * launch, which is given addGyqResult. UI code observes getAddGyqResult, a read-only view of that
 * same holder.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.PostedApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.GyqAddReq

class GyqVM: AppModel() {
    private val gyqApi by lazy {
        createService(PostedApi::class.java)
    }
    private val addGyqResult = MutableLiveData<InfoResult<*>>()
    val getAddGyqResult: LiveData<InfoResult<*>> = addGyqResult

    /**
     * 发布工友圈
     * @param gyqAddReq GyqAddReq
     */
    fun addGyqPost(gyqAddReq: GyqAddReq) = launch(addGyqResult) {
        gyqApi.addPostedRecord(gyqAddReq)
    }
}
