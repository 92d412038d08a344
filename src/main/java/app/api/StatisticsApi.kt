package app.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for work statistics and salary totals. The worker id goes in the path where a
 * call is about one worker.
 */
interface StatisticsApi {
    /**
     * 是否只有一个工地、一个年份
     */
    @GET("daltato-api/v1/statistics/workAccount/{workerId}/queryGongdiIsOne")
    suspend fun queryGongdiIsOne(@Path("workerId") workerId: Long): InfoResult<StatOneOrMultiYear>

    /**
     * 单工地汇总
     */
    @GET("daltato-api/v1/statistics/workAccount/{workerId}/getOneProjectSummary")
    suspend fun getOneProjectSummary(@Path("workerId") workerId: Long): InfoResult<StatOneYearResp>

    /**
     * 多工地汇总
     */
    @GET("daltato-api/v1/statistics/workAccount/{workerId}/queryMultiProjectSummary")
    suspend fun queryMultiProjectSummary(@Path("workerId") workerId: Long): InfoResult<StatMutiYearResp>

    /**
     * 某工地某年的月度明细
     */
    @GET("daltato-api/v1/statistics/workAccount/queryProjectMonthDetailTotal")
    suspend fun queryProjectMonthDetailTotal(
        @Query("projectId") projectId: Long,
        @Query("workerId") workerId: Long,
        @Query("year") year: Int
    ): InfoResult<List<StatAllGongdiMonth>>

    /**
     * 月统计
     */
    @POST("daltato-api/v1/statistics/workAccount/{workerId}/queryWorkAccountByMonthTotal")
    suspend fun queryWorkAccountByMonthTotal(
        @Path("workerId") workerId: Long,
        @Body req: StatMonthReq
    ): InfoResult<StatMonthResp>

    /**
     * 工地本月按工人统计
     */
    @POST("daltato-api/v1/statistics/workAccount/queryProjectMonthByWorker")
    suspend fun queryProjectMonthByWorker(@Body req: StatMonthWorkerReq): InfoResult<List<StatMonthWorker>>

    /**
     * 零工账户总收入
     */
    @GET("daltato-api/v1/statistics/workAccount/queryTotalSalary")
    suspend fun queryTotalSalary(): InfoResult<TotalSalary>

    /**
     * 某工人的总收入和往年工资
     */
    @GET("daltato-api/v1/statistics/workAccount/{workerId}/queryTotalSalaryByWorker")
    suspend fun queryTotalSalaryByWorker(@Path("workerId") workerId: Long): InfoResult<TotalSalary>

    /**
     * 某工人某工地的工资总数和流水
     */
    @GET("daltato-api/v1/statistics/workAccount/{workerId}/queryTotalSalaryByWorkerProject")
    suspend fun queryTotalSalaryByWorkerProject(
        @Path("workerId") workerId: Long,
        @Query("projectId") projectId: Long
    ): InfoResult<TotalSalaryDetail>

    /**
     * 多工地工资分页
     */
    @POST("daltato-api/v1/statistics/workAccount/queryTotalSalaryNew")
    suspend fun queryTotalSalaryNew(@Body req: TotalSalaryPageListReq): InfoResult<PageResponse<TotalSalaryDetailNew>>
}
