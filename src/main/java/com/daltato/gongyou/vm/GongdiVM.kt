/*
 * Exposes the project-site requests of ProjectApi to the UI as LiveData. Each request method hands
 * one ProjectApi call, together with the MutableLiveData whose InfoResult type matches that call's
 * response, to the launch inherited from AppModel. Screens observe the read-only Live field of
 * each pair. A few holders are shared by more than one request, so observers of those see
 * whichever response was set last.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ProjectApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.GongdiAddReq
import com.daltato.gongyou.vm.bean.GongdiEditReq
import com.daltato.gongyou.vm.bean.GongdiHomeTopBean
import com.daltato.gongyou.vm.bean.GongdiListReq
import com.daltato.gongyou.vm.bean.GongdiListResp
import com.daltato.gongyou.vm.bean.PageListGongdiResp
import com.daltato.gongyou.vm.bean.ProjectUserResp

/**
 * 工地模块VM
 */
class GongdiVM : AppModel() {
    /**
     * Built by the inherited createService on first access, so no service object exists until the
     * first request method runs.
     */
    private val gongdiApi: ProjectApi by lazy { createService(ProjectApi::class.java) }

    val commonResult: MutableLiveData<InfoResult<*>> = MutableLiveData()
    /**
     * Same object as commonResult, only typed as LiveData. The same pairing holds for every
     * Xxx/XxxLive field below.
     */
    val commonResultLive: LiveData<InfoResult<*>> = commonResult

    val addGongdiResult: MutableLiveData<InfoResult<GongdiListResp>> = MutableLiveData()
    val addGongdiResultLive: LiveData<InfoResult<GongdiListResp>> = addGongdiResult

    val editGongdiResult: MutableLiveData<InfoResult<*>> = MutableLiveData()
    val editGongdiResultLive: LiveData<InfoResult<*>> = editGongdiResult

    val deleteGongdiResult: MutableLiveData<InfoResult<*>> = MutableLiveData()
    val deleteGongdiResultLive: LiveData<InfoResult<*>> = deleteGongdiResult

    val gongdiListPageResult: MutableLiveData<InfoResult<PageListGongdiResp>> = MutableLiveData()
    val gongdiListPageResultLive: LiveData<InfoResult<PageListGongdiResp>> = gongdiListPageResult

    /**
     * Second holder for the same paged endpoint. Two independent list queries can run through
     * queryGongdiList and queryGongdiList2 without their pages landing in one observer.
     */
    val gongdiListPage2Result: MutableLiveData<InfoResult<PageListGongdiResp>> = MutableLiveData()
    val gongdiListPage2ResultLive: LiveData<InfoResult<PageListGongdiResp>> = gongdiListPage2Result

    val gongdiFinishResult: MutableLiveData<InfoResult<*>> = MutableLiveData()
    val gongdiFinishResultLive: LiveData<InfoResult<*>> = gongdiFinishResult

    val gongdiRestoreResult: MutableLiveData<InfoResult<*>> = MutableLiveData()
    val gongdiRestoreResultLive: LiveData<InfoResult<*>> = gongdiRestoreResult

    val defaultGongdiResult: MutableLiveData<InfoResult<GongdiListResp>> = MutableLiveData()
    val defaultGongdiResultLive: LiveData<InfoResult<GongdiListResp>> = defaultGongdiResult

    val projectOwnerInfoResult: MutableLiveData<InfoResult<ProjectUserResp>> = MutableLiveData()
    val projectOwnerInfoResultLive = projectOwnerInfoResult

    val homePageStaticsResult: MutableLiveData<InfoResult<GongdiHomeTopBean>> = MutableLiveData()
    val homePageStaticsResultLive = homePageStaticsResult

    /**
     * 查询工地分页列表
     */
    fun queryGongdiList(gongdiListReq: GongdiListReq) {
        // The request object is passed through unchanged. Paging values such as page number come
        // from the caller.
        this.launch(gongdiListPageResult) { gongdiApi.queryProjectList(gongdiListReq) }
    }

    /**
     * 查询工地分页列表
     */
    fun queryGongdiList2(gongdiListReq: GongdiListReq) {
        // Identical call to queryGongdiList, but the result goes to gongdiListPage2Result, so
        // observers of the first list are not notified.
        this.launch(gongdiListPage2Result) { gongdiApi.queryProjectList(gongdiListReq) }
    }

    /**
     * 标记工地完工
     */
    fun setGongdiFinish(id: Long) {
        this.launch(gongdiFinishResult) { gongdiApi.finishProject(id) }
    }

    /**
     * 恢复工地
     */
    fun setGongdiRestore(id: Long) {
        this.launch(gongdiRestoreResult) { gongdiApi.restoreProject(id) }
    }

    /**
     * 添加工地
     */
    fun addGongdi(gongdiAddReq: GongdiAddReq) {
        this.launch(addGongdiResult) { gongdiApi.addProject(gongdiAddReq) }
    }

    /**
     * 添加体验工地
     */
    fun addTiyanGongdi() {
        // Takes no input and shares addGongdiResult with addGongdi. An observer cannot tell which
        // of the two calls produced a given value.
        this.launch(addGongdiResult) { gongdiApi.addTempProject() }
    }

    /**
     * 删除工地
     */
    fun deleteGongdi(id: Long) {
        this.launch(deleteGongdiResult) { gongdiApi.deleteProject(id) }
    }

    /**
     * 编辑工地
     */
    fun editGongdi(gongdiEditReq: GongdiEditReq) {
        this.launch(editGongdiResult) { gongdiApi.updateProject(gongdiEditReq) }
    }

    /**
     * 获取默认展示工地信息
     */
    fun getDefaultGongdi() {
        this.launch(defaultGongdiResult) { gongdiApi.getDefaultProjectInfo() }
    }

    /**
     * 获取工地基本信息
     */
    fun getGongdiBasicInfo(id: Long) {
        // Writes to the same holder as getDefaultGongdi. LiveData keeps only the latest value, so
        // a later basic-info response replaces the default project's info for every observer.
        this.launch(defaultGongdiResult) { gongdiApi.getProjectBasicInfo(id) }
    }

    fun getHomePageStatics(projectId: Long) {
        // Statistics are requested per projectId, and each call overwrites the previous value held
        // in homePageStaticsResult.
        this.launch(homePageStaticsResult) { gongdiApi.getHomePageStatistics(projectId) }
    }

    fun getProjectOwnerInfo(projectId: Long) {
        // The response of getProjectOwnerWorker is set into projectOwnerInfoResult, typed as
        // ProjectUserResp.
        this.launch(projectOwnerInfoResult) { gongdiApi.getProjectOwnerWorker(projectId) }
    }
}
