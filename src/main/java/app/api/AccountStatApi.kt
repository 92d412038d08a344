/*
 * Declares the Retrofit query endpoints for account statistics: project sums by month, date, tag,
 * worker and year, paged day details, search, and settlement info. All are suspend functions
 * returning InfoResult, so callers run them in a coroutine and unwrap the result. Most calls post
 * a request object as the body; the two settlement-list calls instead put workerId in the URL path
 * and projectId in the query string. AccountStatPersonReq feeds four calls, so changing that type
 * changes what all of them send.
 */
package app.api

import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.AccountStatCatMonthReq
import com.daltato.gongyou.vm.bean.AccountStatGong
import com.daltato.gongyou.vm.bean.AccountStatListReq
import com.daltato.gongyou.vm.bean.AccountStatPerson
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlGong
import com.daltato.gongyou.vm.bean.AccountStatPersonJie
import com.daltato.gongyou.vm.bean.AccountStatPersonOtherReq
import com.daltato.gongyou.vm.bean.AccountStatPersonReq
import com.daltato.gongyou.vm.bean.AccountStatSearchBean
import com.daltato.gongyou.vm.bean.AccountStatTime
import com.daltato.gongyou.vm.bean.AccountStatTimeNew
import com.daltato.gongyou.vm.bean.AccountStatUnpaidResp
import com.daltato.gongyou.vm.bean.AccountStatYearCat
import com.daltato.gongyou.vm.bean.AccountStatYearMonth
import com.daltato.gongyou.vm.bean.AccountTopNewReq
import com.daltato.gongyou.vm.bean.AccountingHomeDay
import com.daltato.gongyou.vm.bean.AccountingTopResp
import com.daltato.gongyou.vm.bean.StatMonthPageListReq
import com.daltato.gongyou.vm.bean.StatSearchNewReq
import com.daltato.gongyou.vm.bean.StatSearchReq
import com.daltato.gongyou.vm.bean.UnpaidReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method's annotation fixes its HTTP verb and relative path; Retrofit supplies the
 * implementation.
 */
interface AccountStatApi {
    /**
     * Returns a plain, unpaged list of monthly sums, filtered by whatever AccountStatCatMonthReq
     * carries.
     */
    @POST("worksite-api/v1/statistics/account/queryProjectSumByMonthItem")
    suspend fun queryProjectSumByMonthItem(@Body request: AccountStatCatMonthReq): InfoResult<List<AccountStatYearMonth>>

    /**
     * 查询项目下单日合计
     */
    @POST(" worksite-api/v1/statistics/account/getDetailSumBySearchProjectNew")
    suspend fun getDetailSumBySearchProjectNew(@Body request: StatSearchNewReq): InfoResult<PageResponse<AccountingHomeDay>>

    /**
     * 其它收入金额
     */
    @POST("worksite-api/v1/statistics/account/getOtherItemSumByProject")
    suspend fun getOtherItemSumByProject(@Body request: AccountTopNewReq): InfoResult<AccountingTopResp>

    /**
     * 查询该项目下日期合计
     */
    @POST("worksite-api/v1/statistics/account/queryProjectSumByTime")
    suspend fun queryProjectSumByTime(@Body request: AccountStatPersonReq): InfoResult<AccountStatTime>

    /**
     * 查询该项记工类型合计
     */
    @POST("worksite-api/v1/statistics/account/queryItemTagTotalByProject")
    suspend fun queryItemTagTotalByProject(@Body request: AccountStatPersonOtherReq): InfoResult<AccountStatPersonDtlGong>

    /**
     * Paged call keyed by AccountStatListReq; getDetailSumByProject below returns the same
     * PageResponse of AccountingHomeDay from StatMonthPageListReq, so both yield the same item
     * type.
     */
    @POST("worksite-api/v1/statistics/account/getDetailSumByProjectNew")
    suspend fun getDetailSumByProjectNew(@Body request: AccountStatListReq): InfoResult<PageResponse<AccountingHomeDay>>

    /**
     * 根据月份查询项目下单日合计记工
     */
    @POST("worksite-api/v1/statistics/account/getDetailSumByProject")
    suspend fun getDetailSumByProject(@Body request: StatMonthPageListReq): InfoResult<PageResponse<AccountingHomeDay>>

    /**
     * Shares AccountStatPersonReq with the time and tag sums, but returns a list of
     * AccountStatPerson entries instead of a single total.
     */
    @POST("worksite-api/v1/statistics/account/queryProjectSumByWorker")
    suspend fun queryProjectSumByWorker(@Body request: AccountStatPersonReq): InfoResult<List<AccountStatPerson>>

    /**
     * 查询人员结算详情
     */
    @GET("worksite-api/v1/statistics/account/{workerId}/getEditSettleInfoDetailInfoAllList")
    suspend fun getEditSettleInfoDetailInfoAllList(
        @Path("workerId") workerId: Long,
        @Query("projectId") projectId: Long,
    ): InfoResult<AccountStatPersonJie>

    /**
     * 查询搜索项目信息
     */
    @POST("worksite-api/v1/statistics/account/querySearchProjectInfo")
    suspend fun querySearchProjectInfo(@Body request: StatSearchReq): InfoResult<List<AccountStatSearchBean>>

    /**
     * Takes the same request as queryProjectSumByTime, yet replies with a list of
     * AccountStatTimeNew instead of one AccountStatTime, so the two are not interchangeable for
     * callers.
     */
    @POST("worksite-api/v1/statistics/account/queryProjectSumByTimeNew")
    suspend fun queryProjectSumByTimeNew(@Body request: AccountStatPersonReq): InfoResult<List<AccountStatTimeNew>>

    /**
     * 查询项目记工类型合计
     */
    @POST("worksite-api/v1/statistics/account/getProjectSumByItemNew")
    suspend fun getProjectSumByItemNew(@Body request: AccountStatPersonReq): InfoResult<List<AccountStatYearCat>>

    /**
     * Takes the same AccountStatPersonOtherReq as queryItemTagTotalByProject but returns one
     * AccountStatGong rather than AccountStatPersonDtlGong.
     */
    @POST("worksite-api/v1/statistics/account/getProjectSumByYearItem")
    suspend fun getProjectSumByYearItem(
        @Body request: AccountStatPersonOtherReq
    ): InfoResult<AccountStatGong>

    /**
     * 查询人员结算信息
     */
    @GET("worksite-api/v1/statistics/account/{workerId}/getEditSettleInfoAllList")
    suspend fun getEditSettleInfoAllList(
        @Path("workerId") workerId: Long,
        @Query("projectId") projectId: Long,
    ): InfoResult<AccountingTopResp>

    /**
     * 查询未结工资金额
     */
    @POST("worksite-api/v1/statistics/account/querySettleSalary")
    suspend fun querySettleSalary(@Body request: UnpaidReq): InfoResult<AccountStatUnpaidResp>
}
