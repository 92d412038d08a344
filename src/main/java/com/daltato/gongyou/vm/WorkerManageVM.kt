/*
 * Worker-management view model that sends each worker request (add, edit, list, leave, rehire,
 * delete, detail, salary) through a lazily created WorkerManageApi service. Each operation owns a
 * private MutableLiveData/LiveData pair, so results of different operations never share a channel.
 * A trigger method passes its mutable and an API-calling block to the inherited launch, and the
 * matching get...Result method exposes the read-only side. Observers should subscribe through the
 * getter before or after triggering, since results arrive only on that operation's LiveData.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.WorkerAddReq
import com.daltato.gongyou.vm.bean.WorkerAllListReq
import com.daltato.gongyou.vm.bean.WorkerEditReq
import com.daltato.gongyou.vm.bean.WorkerInfo
import com.daltato.gongyou.vm.bean.WorkerListReq
import com.daltato.gongyou.vm.bean.WorkerListResp
import com.daltato.gongyou.vm.bean.WorkerOut
import com.daltato.gongyou.vm.bean.WorkerSalaryReq

import app.api.WorkerManageApi

//类文件描述：工人管理vm
class WorkerManageVM : AppModel() {

    //工人管理API
    private val workerManageApi by lazy { createService(WorkerManageApi::class.java) }

    //添加工人信息
    private val addWorkerInfoMutable: MutableLiveData<InfoResult<Nothing>> = MutableLiveData()
    /**
     * The LiveData is the same object as the mutable above, typed read-only so callers of the
     * getter cannot post values; every pair below repeats this.
     */
    private val addWorkerInfoLiveData: LiveData<InfoResult<Nothing>> = addWorkerInfoMutable

    //编辑工人信息
    private val editWorkerInfoMutable: MutableLiveData<InfoResult<Nothing>> = MutableLiveData()
    private val editWorkerInfoLiveData: LiveData<InfoResult<Nothing>> = editWorkerInfoMutable

    //查询工人列表
    private val queryWorkerListMutable: MutableLiveData<InfoResult<WorkerListResp>> = MutableLiveData()
    /**
     * Unlike the Nothing-typed channels, which carry no worker data, this one carries a
     * WorkerListResp payload.
     */
    private val queryWorkerListLiveData: LiveData<InfoResult<WorkerListResp>> = queryWorkerListMutable

    //工人离职
    private val workerOffJobMutable: MutableLiveData<InfoResult<Nothing>> = MutableLiveData()
    private val workerOffJobLiveData: LiveData<InfoResult<Nothing>> = workerOffJobMutable

    //工人复职
    private val workerReOnJobMutable: MutableLiveData<InfoResult<Nothing>> = MutableLiveData()
    private val workerReOnJobLiveData: LiveData<InfoResult<Nothing>> = workerReOnJobMutable

    //删除工人
    private val deleteWorkerMutable: MutableLiveData<InfoResult<Nothing>> = MutableLiveData()
    private val deleteWorkerLiveData: LiveData<InfoResult<Nothing>> = deleteWorkerMutable

    //获取工人详情
    private val workerInfoMutable: MutableLiveData<InfoResult<WorkerInfo>> = MutableLiveData()
    /**
     * Carries a single WorkerInfo for the detail request.
     */
    private val workerInfoLiveData: LiveData<InfoResult<WorkerInfo>> = workerInfoMutable

    //当前项目所有工人
    private val curAllListMutable: MutableLiveData<InfoResult<List<WorkerOut>>> = MutableLiveData()
    /**
     * Carries a plain List<WorkerOut> rather than a paged response type.
     */
    private val curAllListLiveData: LiveData<InfoResult<List<WorkerOut>>> = curAllListMutable

    //设置工资信息
    private val salaryInfoMutable: MutableLiveData<InfoResult<Nothing>> = MutableLiveData()
    private val salaryInfoLiveData: LiveData<InfoResult<Nothing>> = salaryInfoMutable

    /**
     * 添加工人信息
     */
    fun addWorkerInfo(workerAddReq: WorkerAddReq) {
        // launch from AppModel receives the target mutable; nothing in this class sets it
        // directly, so the outcome reaches observers of getAddWorkerInfoResult only through
        // launch.
        launch(addWorkerInfoMutable) {
            // The API call's return value is the block's result, which launch handles for
            // addWorkerInfoMutable.
            workerManageApi.addWorkerInfo(workerAddReq)
        }
    }

    /**
     * 获取添加工人信息结果
     */
    fun getAddWorkerInfoResult(): LiveData<InfoResult<Nothing>> = addWorkerInfoLiveData

    /**
     * 编辑工人信息
     */
    fun editWorkerInfo(workerEditReq: WorkerEditReq) {
        // Edits report on their own channel, separate from adds, so add and edit screens can
        // observe independently.
        launch(editWorkerInfoMutable) {
            workerManageApi.editWorkerInfo(workerEditReq)
        }
    }

    /**
     * 获取编辑工人信息结果
     */
    fun getEditWorkerInfoResult(): LiveData<InfoResult<Nothing>> = editWorkerInfoLiveData

    /**
     * 获取当前项目所有工人结果
     */
    fun getCurAllListResult(): LiveData<InfoResult<List<WorkerOut>>> = curAllListLiveData

    /**
     * 查询当前所有人员
     */
    fun queryCurAllList(workerAllListReq: WorkerAllListReq) {
        // The getter for this result is declared above the trigger, but both use
        // curAllListMutable.
        launch(curAllListMutable) {
            workerManageApi.queryCurAllList(workerAllListReq)
        }
    }

    /**
     * 查询工人列表
     */
    fun queryWorkerList(workerListReq: WorkerListReq) {
        // Filtering and paging live in WorkerListReq; this method forwards it unchanged.
        launch(queryWorkerListMutable) {
            workerManageApi.queryWorkerList(workerListReq)
        }
    }

    /**
     * 获取工人列表结果
     */
    fun getWorkerListResult(): LiveData<InfoResult<WorkerListResp>> = queryWorkerListLiveData

    /**
     * 工人离职
     */
    fun workerOffJob(projectId: Long, workerList: List<Long>) {
        // projectId and the list of worker ids go to the API as given, with no check here for an
        // empty or duplicate list.
        launch(workerOffJobMutable) {
            workerManageApi.workerOffJob(projectId, workerList)
        }
    }

    /**
     * 获取工人离职结果
     */
    fun getWorkerOffJobResult(): LiveData<InfoResult<Nothing>> = workerOffJobLiveData

    /**
     * 工人复职
     */
    fun workerReOnJob(projectId: Long, workerList: List<Long>) {
        // Same argument shape as workerOffJob, but results go to a separate mutable, so the two
        // actions never overwrite each other's result.
        launch(workerReOnJobMutable) {
            workerManageApi.workerReOnJob(projectId, workerList)
        }
    }

    /**
     * 获取工人复职结果
     */
    fun getWorkerReOnJobResult(): LiveData<InfoResult<Nothing>> = workerReOnJobLiveData

    /**
     * 删除工人
     */
    fun deleteWorker(projectId: Long, workerList: List<Long>) {
        // Delete also takes a project id and id list and reports only through deleteWorkerMutable.
        launch(deleteWorkerMutable) {
            workerManageApi.deleteWorker(projectId, workerList)
        }
    }

    /**
     * 获取删除工人结果
     */
    fun getDeleteWorkerResult(): LiveData<InfoResult<Nothing>> = deleteWorkerLiveData

    /**
     * 获取工人详情
     */
    fun getWorkerInfo(projectId: Long, workerId: Long) {
        // Despite the get prefix, this starts a request and returns nothing; the detail arrives
        // through getWorkerInfoResult.
        launch(workerInfoMutable) {
            // The API method is named fetchWorkerInfo, unlike the view-model method that calls it.
            workerManageApi.fetchWorkerInfo(projectId, workerId)
        }
    }

    /**
     * 获取工人详情结果
     */
    fun getWorkerInfoResult(): LiveData<InfoResult<WorkerInfo>> = workerInfoLiveData

    /**
     * 设置工资信息
     */
    fun setSalaryInfo(workerSalaryReq: WorkerSalaryReq) {
        // Salary settings are sent as one WorkerSalaryReq, and the outcome is read through
        // getSalaryInfoResult.
        launch(salaryInfoMutable) {
            workerManageApi.setSalaryInfo(workerSalaryReq)
        }
    }

    /**
     * 获取设置工资信息结果
     */
    fun getSalaryInfoResult(): LiveData<InfoResult<Nothing>> = salaryInfoLiveData

}
