/*
 * Declares the coroutine endpoints for managing construction sites. They create a full or
 * temporary site, page the site list, and read the default site, basic info, home statistics and
 * owner-worker info. They also edit, delete, restore or finish a site. Site ids go in the URL
 * path, so Retrofit substitutes the number into the segment: id 7 turns {id}/restore into
 * 7/restore. The HTTP verb carries the action: DELETE removes, PUT edits, restores and finishes,
 * GET reads, and POST creates or lists.
 */
package app.api

import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.GongdiAddReq
import com.daltato.gongyou.vm.bean.GongdiEditReq
import com.daltato.gongyou.vm.bean.GongdiHomeTopBean
import com.daltato.gongyou.vm.bean.GongdiListReq
import com.daltato.gongyou.vm.bean.GongdiListResp
import com.daltato.gongyou.vm.bean.PageListGongdiResp
import com.daltato.gongyou.vm.bean.ProjectUserResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both create calls return GongdiListResp, the same type as the default and basic-info reads, so a
 * newly made site can be handled like a fetched one. addTempProject sends no body at all.
 */
interface ProjectApi {
    /**
     * 首页统计
     */
    @GET("daltato-api/v1/jigong/daltatoProject/homePageStatics")
    suspend fun getHomePageStatistics(@Query("projectId") projectId: Long): InfoResult<GongdiHomeTopBean>

    /**
     * 默认工地
     */
    @GET("daltato-api/v1/jigong/daltatoProject/defaultInfo")
    suspend fun getDefaultProjectInfo(): InfoResult<GongdiListResp>

    /**
     * 添加一个新工地
     */
    @POST("daltato-api/v1/jigong/daltatoProject/add")
    suspend fun addProject(@Body req: GongdiAddReq): InfoResult<GongdiListResp>

    /**
     * 获取工地列表
     */
    @POST("daltato-api/v1/jigong/daltatoProject/list")
    suspend fun queryProjectList(@Body req: GongdiListReq): InfoResult<PageListGongdiResp>

    /**
     * 创建暂存工地
     */
    @POST("daltato-api/v1/jigong/daltatoProject/addTemp")
    suspend fun addTempProject(): InfoResult<GongdiListResp>

    /**
     * 删除工地
     */
    @DELETE("daltato-api/v1/jigong/daltatoProject/{id}")
    suspend fun deleteProject(@Path("id") id: Long): InfoResult<Any?>

    /**
     * 获取工地详情
     */
    @GET("daltato-api/v1/jigong/daltatoProject/{id}/basicInfo")
    suspend fun getProjectBasicInfo(@Path("id") id: Long): InfoResult<GongdiListResp>

    /**
     * 编辑工地
     */
    @PUT("daltato-api/v1/jigong/daltatoProject/updateProject")
    suspend fun updateProject(@Body req: GongdiEditReq): InfoResult<Any?>

    /**
     * 获取工地负责人和包工头信息
     */
    @GET("daltato-api/v1/jigong/daltatoProject/{projectId}/projectOwnerWorkerInfo")
    suspend fun getProjectOwnerWorker(@Path("projectId") projectId: Long): InfoResult<ProjectUserResp>

    /**
     * 恢复工地
     */
    @PUT("daltato-api/v1/jigong/daltatoProject/{id}/restore")
    suspend fun restoreProject(@Path("id") id: Long): InfoResult<Any?>

    /**
     * 完结工地
     */
    @PUT("daltato-api/v1/jigong/daltatoProject/{id}/finish")
    suspend fun finishProject(@Path("id") id: Long): InfoResult<Any?>
}
