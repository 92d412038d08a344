package app.api

import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.WorkerAddReq
import com.daltato.gongyou.vm.bean.WorkerAllListReq
import com.daltato.gongyou.vm.bean.WorkerEditReq
import com.daltato.gongyou.vm.bean.WorkerInfo
import com.daltato.gongyou.vm.bean.WorkerListReq
import com.daltato.gongyou.vm.bean.WorkerListResp
import com.daltato.gongyou.vm.bean.WorkerOut
import com.daltato.gongyou.vm.bean.WorkerSalaryReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service for the workers of a project. Batch calls put the project id in the path and
 * the worker ids in the body.
 */
interface WorkerManageApi {
    /**
     * 添加工人
     */
    @POST("daltato-api/v1/jigong/daltatoProjectUserWorker/addWorker")
    suspend fun addWorkerInfo(@Body req: WorkerAddReq): InfoResult<Nothing>

    /**
     * 编辑工人
     */
    @PUT("daltato-api/v1/jigong/daltatoProjectUserWorker/updateWorker")
    suspend fun editWorkerInfo(@Body req: WorkerEditReq): InfoResult<Nothing>

    /**
     * 当前项目所有人员（不分页）
     */
    @POST("daltato-api/v1/jigong/daltatoProjectUserWorker/queryCurAllList")
    suspend fun queryCurAllList(@Body req: WorkerAllListReq): InfoResult<List<WorkerOut>>

    /**
     * 工人列表
     */
    @POST("daltato-api/v1/jigong/daltatoProjectUserWorker/queryWorkerList")
    suspend fun queryWorkerList(@Body req: WorkerListReq): InfoResult<WorkerListResp>

    /**
     * 工人离职
     */
    @PUT("daltato-api/v1/jigong/daltatoProjectUserWorker/{projectId}/offJob")
    suspend fun workerOffJob(@Path("projectId") projectId: Long, @Body workerList: List<Long>): InfoResult<Nothing>

    /**
     * 工人复职
     */
    @PUT("daltato-api/v1/jigong/daltatoProjectUserWorker/{projectId}/reOnJob")
    suspend fun workerReOnJob(@Path("projectId") projectId: Long, @Body workerList: List<Long>): InfoResult<Nothing>

    /**
     * 删除工人
     */
    @POST("daltato-api/v1/jigong/daltatoProjectUserWorker/{projectId}/delete")
    suspend fun deleteWorker(@Path("projectId") projectId: Long, @Body workerList: List<Long>): InfoResult<Nothing>

    /**
     * 工人详情
     */
    @GET("daltato-api/v1/jigong/daltatoProjectUserWorker/{projectId}/{workerId}/info")
    suspend fun fetchWorkerInfo(@Path("projectId") projectId: Long, @Path("workerId") workerId: Long): InfoResult<WorkerInfo>

    /**
     * 设置工价
     */
    @PUT("daltato-api/v1/jigong/daltatoProjectUserWorker/setSalary")
    suspend fun setSalaryInfo(@Body req: WorkerSalaryReq): InfoResult<Nothing>
}
