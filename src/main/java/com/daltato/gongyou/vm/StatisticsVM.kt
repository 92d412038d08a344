/*
 * Exposes worker and project statistics and salary queries to the UI as observable results. Each
 * query method forwards its arguments to one StatisticsApi call and passes that call, along with a
 * private MutableLiveData, to the inherited launch helper. The matching public LiveData is a
 * read-only view of the same holder, so screens observe it while only this class writes to it.
 * Every payload is wrapped in InfoResult, and the two total-salary queries share one holder.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.StatisticsApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.StatAllGongdiMonth
import com.daltato.gongyou.vm.bean.StatMonthReq
import com.daltato.gongyou.vm.bean.StatMonthResp
import com.daltato.gongyou.vm.bean.StatMonthWorker
import com.daltato.gongyou.vm.bean.StatMonthWorkerReq
import com.daltato.gongyou.vm.bean.StatMutiYearResp
import com.daltato.gongyou.vm.bean.StatOneOrMultiYear
import com.daltato.gongyou.vm.bean.StatOneYearResp
import com.daltato.gongyou.vm.bean.TotalSalary
import com.daltato.gongyou.vm.bean.TotalSalaryDetail
import com.daltato.gongyou.vm.bean.TotalSalaryDetailNew
import com.daltato.gongyou.vm.bean.TotalSalaryPageListReq

class StatisticsVM : AppModel() {
    /**
     * Built through the inherited createService on first access. Kotlin's default lazy is
     * synchronized, so only one instance is created even if queries start from several threads.
     */
    private val statisticsApi: StatisticsApi by lazy { createService(StatisticsApi::class.java) }

    /**
     * Each holder is private and mutable, paired with a public LiveData that points to the same
     * object; observers only ever get the read-only type.
     */
    private val gongdiIsOneData: MutableLiveData<InfoResult<StatOneOrMultiYear>> = MutableLiveData()
    val gongdiIsOneLiveData: LiveData<InfoResult<StatOneOrMultiYear>> = gongdiIsOneData

    private val oneProjectSummaryData: MutableLiveData<InfoResult<StatOneYearResp>> =
        MutableLiveData()
    val oneProjectSummaryLiveData: LiveData<InfoResult<StatOneYearResp>> = oneProjectSummaryData

    private val multiProjectSummaryData: MutableLiveData<InfoResult<StatMutiYearResp>> =
        MutableLiveData()
    val multiProjectSummaryLiveData: LiveData<InfoResult<StatMutiYearResp>> =
        multiProjectSummaryData

    private val projectMonthDetailData: MutableLiveData<InfoResult<List<StatAllGongdiMonth>>> =
        MutableLiveData()
    val projectMonthDetailLiveData: LiveData<InfoResult<List<StatAllGongdiMonth>>> =
        projectMonthDetailData

    private val projectMonthByWorkerData: MutableLiveData<InfoResult<List<StatMonthWorker>>> =
        MutableLiveData()
    val projectMonthByWorkerLiveData: LiveData<InfoResult<List<StatMonthWorker>>> =
        projectMonthByWorkerData

    private val workAccountByMonthData: MutableLiveData<InfoResult<StatMonthResp>> =
        MutableLiveData()
    val workAccountByMonthLiveData: LiveData<InfoResult<StatMonthResp>> = workAccountByMonthData

    /**
     * Both queryTotalSalary and queryTotalSalaryByWorker write here, so observers of
     * totalSalaryLiveData receive results from either call and cannot tell which one produced a
     * given value.
     */
    private val totalSalaryData: MutableLiveData<InfoResult<TotalSalary>> =
        MutableLiveData()
    val totalSalaryLiveData: LiveData<InfoResult<TotalSalary>> = totalSalaryData

    /**
     * Filled by queryTotalSalaryByWorkerProject, which passes the worker id to the api before the
     * project id, the reverse of its own parameter order.
     */
    private val totalSalaryDetailData: MutableLiveData<InfoResult<TotalSalaryDetail>> =
        MutableLiveData()
    val totalSalaryDetailLiveData: LiveData<InfoResult<TotalSalaryDetail>> =
        totalSalaryDetailData

    /**
     * Holds one page at a time wrapped in PageResponse; the page is chosen by the fields of
     * TotalSalaryPageListReq.
     */
    private val totalSalaryNewData: MutableLiveData<InfoResult<PageResponse<TotalSalaryDetailNew>>> =
        MutableLiveData()
    val totalSalaryNewLiveData: LiveData<InfoResult<PageResponse<TotalSalaryDetailNew>>> =
        totalSalaryNewData


    /**
     * The project id is passed straight through; the lambda runs the api call, and launch receives
     * the holder to fill.
     */
    fun getOneProjectSummary(id: Long) =
        launch(oneProjectSummaryData) { statisticsApi.getOneProjectSummary(id) }

    fun queryGongdiIsOne(id: Long) =
        launch(gongdiIsOneData) { statisticsApi.queryGongdiIsOne(id) }

    fun queryMulityProjectSummary(id: Long) =
        launch(multiProjectSummaryData) { statisticsApi.queryMultiProjectSummary(id) }

    fun queryProjectMonthByWorker(statMonthWorkerReq: StatMonthWorkerReq) =
        launch(projectMonthByWorkerData) { statisticsApi.queryProjectMonthByWorker(statMonthWorkerReq) }

    /**
     * Narrows the month breakdown to one project, one worker and one year; the result is a list,
     * one StatAllGongdiMonth per entry returned.
     */
    fun queryProjectMonthDetailTotal(
        projectId: Long,
        workerId: Long,
        year: Int
    ) =
        launch(projectMonthDetailData) {
            statisticsApi.queryProjectMonthDetailTotal(projectId, workerId, year)
        }
    /**
     * The id travels as a separate argument beside the request body StatMonthReq, in the same
     * order the api takes them.
     */
    fun queryWorkAccountByMonthTotal(id: Long, statMonthReq: StatMonthReq) =
        launch(workAccountByMonthData) { statisticsApi.queryWorkAccountByMonthTotal(id,statMonthReq) }

    /**
     * 查询工友零工账户总收入统计
     */
    fun queryTotalSalary() = launch(totalSalaryData) { statisticsApi.queryTotalSalary() }
    /**
     * 查询工友的零工账户总收入+往年的工资列表
     */
    fun queryTotalSalaryByWorker(workerId:Long) = launch(totalSalaryData) { statisticsApi.queryTotalSalaryByWorker(workerId) }

    /**
     * 查询零工账户某个工地的工资总数和明细列表（工资流水）
     */
    fun queryTotalSalaryByWorkerProject(projectId:Long,workerId:Long) = launch(totalSalaryDetailData) { statisticsApi.queryTotalSalaryByWorkerProject(workerId, projectId) }

    /**
     * 查询零工账户多地行的工资数据
     */
    fun queryTotalSalaryNew(totalSalaryPageListReq: TotalSalaryPageListReq) = launch(totalSalaryNewData) { statisticsApi.queryTotalSalaryNew(totalSalaryPageListReq) }
}
