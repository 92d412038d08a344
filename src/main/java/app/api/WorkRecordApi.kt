/*
 * Declares the coroutine endpoints for daily work records within a site. They read and save
 * default record options; add, edit, delete and fetch records; list workers who can be recorded;
 * page records and their edit logs; and count work per day over a time range. Most calls put the
 * site or record id in the URL path.
 */
package app.api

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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkRecordApi {
    /**
     * 获取工日默认选项
     */
    @GET("daltato-api/v1/jigong/daltatoProjectRecordOption/{projectId}/queryOptions")
    suspend fun getWorkRecordOptions(@Path("projectId") projectId: Long): InfoResult<WorkRecordMoren>

    /**
     * Edits carry their target inside EditRecordReq, since this URL has no id segment, unlike
     * delete and detail.
     */
    @PUT("daltato-api/v1/jigong/daltatoWorkRecord/update")
    suspend fun updateWorkRecord(@Body req: EditRecordReq): InfoResult<Any?>

    @DELETE("daltato-api/v1/jigong/daltatoWorkRecord/{ids}")
    suspend fun deleteWorkRecords(@Path("ids") ids: Long): InfoResult<Any?>

    /**
     * The project id goes into the path and the record content into the body, so projectId 7 hits
     * daltatoWorkRecord/7/add.
     */
    @POST("daltato-api/v1/jigong/daltatoWorkRecord/{projectId}/add")
    suspend fun addWorkRecord(@Path("projectId") projectId: Long, @Body req: AddRecordReq): InfoResult<Any?>

    @POST("daltato-api/v1/jigong/daltatoProjectUserWorker/{projectId}/queryCanRecordList")
    suspend fun queryCanRecordWorkers(
        @Path("projectId") projectId: Long,
        @Body req: RecordUserListReq
    ): InfoResult<List<WorkerOut>>

    @POST("daltato-api/v1/jigong/daltatoWorkRecord/{projectId}/queryProjectWorkerRecordList")
    suspend fun queryProjectWorkerRecordList(
        @Path("projectId") projectId: Long,
        @Body req: RecordListReq
    ): InfoResult<PageListResp>

    /**
     * startTime and endTime are sent verbatim as query strings, so the caller decides their
     * format.
     */
    @GET("daltato-api/v1/jigong/daltatoWorkRecord/{projectId}/calcDayWorkCount")
    suspend fun calcDayWorkCount(
        @Path("projectId") projectId: Long,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): InfoResult<List<RecordDayListResp>>

    @GET("daltato-api/v1/jigong/daltatoWorkRecord/{id}")
    suspend fun getWorkRecordDetail(@Path("id") id: Long): InfoResult<WorkRecordDtl>

    /**
     * Unlike getWorkRecordOptions, this write puts no project id in the URL, so the server
     * receives only what WorkRecordMorenReq holds.
     */
    @POST("daltato-api/v1/jigong/daltatoProjectRecordOption/addOrUpdateOptions")
    suspend fun addOrUpdateWorkRecordOptions(@Body req: WorkRecordMorenReq): InfoResult<Any?>

    /**
     * Paging here uses pageNum and pageSize query parameters on a POST, whereas the other list
     * calls post a request bean.
     */
    @POST("daltato-api/v1/jigong/daltatoWorkRecordLog/{id}/queryWorkLogRecordList")
    suspend fun queryWorkLogRecordList(@Path("id") id: Long, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): InfoResult<PageListModifyResp>

}
