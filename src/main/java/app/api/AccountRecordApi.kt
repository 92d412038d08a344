/*
 * Declares the Retrofit endpoints for creating, reading, editing and deleting account records and
 * their type tags, each a suspend function that must be called from a coroutine. Every call
 * resolves its relative path against the Retrofit base URL and returns the server reply wrapped in
 * InfoResult, with Unit where only success matters. Ids travel as query or path values, larger
 * inputs as request bodies via @Body. The three salary and pay totals share AccountingTopReq in
 * and AccountingTopResp out, so changing either type affects all three.
 */
package app.api

import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.AccountAddJieReq
import com.daltato.gongyou.vm.bean.AccountAddOtherReq
import com.daltato.gongyou.vm.bean.AccountAddTag
import com.daltato.gongyou.vm.bean.AccountAddTagReq
import com.daltato.gongyou.vm.bean.AccountEditReq
import com.daltato.gongyou.vm.bean.AccountListReq
import com.daltato.gongyou.vm.bean.AccountTagItemReq
import com.daltato.gongyou.vm.bean.AccountingHomeDay
import com.daltato.gongyou.vm.bean.AccountingHomeDayDtl
import com.daltato.gongyou.vm.bean.AccountingTopReq
import com.daltato.gongyou.vm.bean.AccountingTopResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime, so the annotations alone define
 * each call's verb, path and parameters.
 */
interface AccountRecordApi {

    /**
     * 获取基本信息
     */
    @GET("worksite-api/v1/jigong/worksiteAccountRecord/basicInfo")
    suspend fun getBasicInfo(@Query("accountRecordId") accountRecordId: Long): InfoResult<AccountingHomeDayDtl>

    /**
     * 修改记录
     */
    @POST("worksite-api/v1/jigong/worksiteAccountRecord/update")
    suspend fun update(@Body accountEditReq: AccountEditReq): InfoResult<Unit>

    /**
     * 查询结算工资总额
     */
    @POST("worksite-api/v1/jigong/worksiteAccountRecord/queryTotalSettleSalary")
    suspend fun queryTotalSettleSalary(@Body req: AccountingTopReq): InfoResult<AccountingTopResp>

    /**
     * 查询项目记工总收入
     */
    @POST("worksite-api/v1/jigong/worksiteAccountRecord/queryProjectTotalPay")
    suspend fun queryProjectTotalPay(@Body req: AccountingTopReq): InfoResult<AccountingTopResp>

    /**
     * 删除
     */
    @DELETE("worksite-api/v1/jigong/worksiteAccountRecord/deleteAccountRecord")
    suspend fun deleteAccountRecord(@Query("accountRecordId") accountRecordId: Long): InfoResult<Unit>

    /**
     * Returns one page of day records wrapped in PageResponse; no page number appears as a
     * parameter here, so any paging input must travel in the request body.
     */
    @POST("worksite-api/v1/jigong/worksiteAccountRecord/queryAccountRecordPageInfo")
    suspend fun queryAccountRecordPageInfo(@Body req: AccountListReq): InfoResult<PageResponse<AccountingHomeDay>>

    /**
     * 添加结工
     */
    @POST("worksite-api/v1/jigong/worksiteAccountRecord/addSalary")
    suspend fun addSalary(@Body req: AccountAddJieReq): InfoResult<Unit>

    /**
     * 添加记工
     */
    @POST("worksite-api/v1/jigong/worksiteAccountRecord/add")
    suspend fun add(@Body req: AccountAddOtherReq): InfoResult<Unit>

    /**
     * Tag calls use the separate worksiteAccountRecordTypeTag path; this one posts
     * AccountAddTagReq and gets back a whole list, not a page.
     */
    @POST("worksite-api/v1/jigong/worksiteAccountRecordTypeTag/queryTagList")
    suspend fun queryTagList(@Body req: AccountAddTagReq): InfoResult<List<AccountAddTag>>

    /**
     * @param accountRecordTagId 记工类型id
     */
    @DELETE("worksite-api/v1/jigong/worksiteAccountRecordTypeTag/{accountRecordTagId}/deleteInfo")
    suspend fun deleteTagInfo(@Path("accountRecordTagId") accountRecordTagId: Long): InfoResult<Unit>

    /**
     * Uses PUT rather than POST, so the verb must match what the server maps for saveTypeTag; tag
     * data goes in the body, unlike deleteTagInfo, which puts the id into the URL path.
     */
    @PUT("worksite-api/v1/jigong/worksiteAccountRecordTypeTag/saveTypeTag")
    suspend fun saveTypeTag(@Body req: AccountTagItemReq): InfoResult<Unit>

    /**
     * 查询未结工资
     */
    @POST("worksite-api/v1/jigong/worksiteAccountRecord/queryRemainingSalary")
    suspend fun queryRemainingSalary(@Body req: AccountingTopReq): InfoResult<AccountingTopResp>
}
