/*
 * Exposes work-record server operations to the UI: each public method passes the inherited launch
 * helper one private MutableLiveData and a block that makes a single call on the lazily built
 * WorkRecordApi service. Screens observe the read-only LiveData field paired with that state,
 * which is the same object under a narrower type. Adding and editing a record share one state,
 * while every other operation has its own. No call depends on another having run first.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.WorkRecordApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.AddRecordReq
import com.daltato.gongyou.vm.bean.EditRecordReq
import com.daltato.gongyou.vm.bean.PageListModifyResp
import com.daltato.gongyou.vm.bean.PageListResp
import com.daltato.gongyou.vm.bean.RecordDayListResp
import com.daltato.gongyou.vm.bean.RecordListReq
import com.daltato.gongyou.vm.bean.RecordUserListReq
import com.daltato.gongyou.vm.bean.WorkRecordDtl
import com.daltato.gongyou.vm.bean.WorkRecordMoren
import com.daltato.gongyou.vm.bean.WorkRecordMorenReq
import com.daltato.gongyou.vm.bean.WorkerOut

class RecordWorkingVM : AppModel() {

    /**
     * Built on first use by any method rather than when the view model is constructed.
     */
    private val api by lazy { createService(WorkRecordApi::class.java) }


    /**
     * Both daltatoWorkRecord and editDaltatoWorkRecord pass this state, so one observer serves
     * both save paths.
     */
    private val saveRecordState: MutableLiveData<InfoResult<*>> = MutableLiveData()
    /**
     * Typed as LiveData so outside code can observe but not set values; it refers to the same
     * object as saveRecordState.
     */
    val saveRecordLiveData: LiveData<InfoResult<*>> = saveRecordState
    private val writeOptionsEditState: MutableLiveData<InfoResult<*>> = MutableLiveData()
    val writeOptionsEditLiveData: LiveData<InfoResult<*>> = writeOptionsEditState
    /**
     * Carries a typed WorkRecordMoren payload, while the options edit state above is untyped.
     */
    private val writeOptionsState: MutableLiveData<InfoResult<WorkRecordMoren>> = MutableLiveData()
    val writeOptionsLiveData: LiveData<InfoResult<WorkRecordMoren>> = writeOptionsState
    private val deleteState: MutableLiveData<InfoResult<*>> = MutableLiveData()
    val deleteLiveData: LiveData<InfoResult<*>> = deleteState
    private val recordListState: MutableLiveData<InfoResult<PageListResp>> = MutableLiveData()
    val recordListLiveData: LiveData<InfoResult<PageListResp>> = recordListState

    private val dayWorkCountState: MutableLiveData<InfoResult<List<RecordDayListResp>>> =
        MutableLiveData()

    val dayWorkCountLiveData: LiveData<InfoResult<List<RecordDayListResp>>> = dayWorkCountState

    /**
     * The start and end times are passed to the api as given, with no parsing or range check here.
     */
    fun calcDayWorkCount(projectId: Long, startTime: String, endTime: String) {
        launch(dayWorkCountState) {
            api.calcDayWorkCount(projectId, startTime, endTime)
        }
    }

    private val detailState: MutableLiveData<InfoResult<WorkRecordDtl>> = MutableLiveData()
    val detailLiveData: LiveData<InfoResult<WorkRecordDtl>> = detailState

    fun getWorkRecordDetail(workRecordId: Long) {
        launch(detailState) {
            api.getWorkRecordDetail(workRecordId)
        }
    }


    private val modifyListState: MutableLiveData<InfoResult<PageListModifyResp>> = MutableLiveData()
    val modifyListLiveData: LiveData<InfoResult<PageListModifyResp>> = modifyListState

    fun getWorkModifyList(id: Long) {
        launch(modifyListState) {
            // The arguments 1 and 100 are fixed, so callers cannot ask for other values.
            api.queryWorkLogRecordList(id, 1, 100)
        }
    }

    private val canRecordUserListState: MutableLiveData<InfoResult<List<WorkerOut>>> =
        MutableLiveData()
    val canRecordUserListLiveData: LiveData<InfoResult<List<WorkerOut>>> = canRecordUserListState

    fun getCanRecordUserList(projectId: Long, recordUserListReq: RecordUserListReq) {
        launch(canRecordUserListState) {
            api.queryCanRecordWorkers(projectId, recordUserListReq)
        }
    }

    fun queryWriteOptions(projectId: Long) {
        launch(writeOptionsState) {
            api.getWorkRecordOptions(projectId)
        }
    }

    /**
     * Uses a separate state from queryWriteOptions, so observers of writeOptionsLiveData are not
     * given this call's state.
     */
    fun editWriteOptions(workRecordMorenReq: WorkRecordMorenReq) {
        launch(writeOptionsEditState) {
            api.addOrUpdateWorkRecordOptions(workRecordMorenReq)
        }
    }


    fun daltatoWorkRecordList(projectId: Long, recordListReq: RecordListReq) {
        launch(recordListState) {
            api.queryProjectWorkerRecordList(projectId, recordListReq)
        }
    }


    fun daltatoWorkRecord(projectId: Long, addRecordReq: AddRecordReq) {
        launch(saveRecordState) {
            api.addWorkRecord(projectId, addRecordReq)
        }
    }

    /**
     * Shares saveRecordState with daltatoWorkRecord, and the observer cannot tell from the state
     * object which call it came from.
     */
    fun editDaltatoWorkRecord(editRecordReq: EditRecordReq) {
        launch(saveRecordState) {
            api.updateWorkRecord(editRecordReq)
        }
    }

    /**
     * Only one id is passed, even though the api method name is plural.
     */
    fun deleteDaltatoWorkRecord(workRecordId: Long) {
        launch(deleteState) {
            api.deleteWorkRecords(workRecordId)
        }
    }

}
