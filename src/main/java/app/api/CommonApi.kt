/*
 * Declares shared Retrofit endpoints for code checks, SMS sending, file uploads, push registration
 * ids, hire message read state and app version lookup, all suspend functions returning InfoResult.
 */
package app.api

import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.AppVersion
import com.daltato.gongyou.vm.bean.JpushIdAddReq
import com.daltato.gongyou.vm.bean.RemindBean
import com.daltato.gongyou.vm.bean.RemindReq
import com.daltato.gongyou.vm.bean.SendSmsReq
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CommonApi {
    /**
     * Sends phone, code and type as query parameters on a POST with no body; the result carries
     * only success or failure.
     */
    @POST("common/checkCode")
    suspend fun checkCode(
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("type") type: Int,
    ): InfoResult<Unit>

    /**
     * Multipart upload of a single part; the reply is one String.
     */
    @Multipart
    @POST("worksite-api/v1/jigong/worksiteWorkRecord/upload")
    suspend fun uploadWorkRecord(@Part file: MultipartBody.Part): InfoResult<String>

    @POST("worksite-api/v1/user/worksiteJpushAppDeviceRecord/addDeviceRegistrationId")
    suspend fun addDeviceRegistrationId(@Body jpushIdAddReq: JpushIdAddReq): InfoResult<Unit>

    /**
     * 更新未读消息状态数据为已读状态
     */
    @POST("worksite-api/v1/hire/worksiteAuditLogInfo/updateNoReadMsg")
    suspend fun updateNoReadMsg(): InfoResult<Unit>

    /**
     * 查询是否有雇工招工未读信息
     */
    @POST("worksite-api/v1/hire/worksiteAuditLogInfo/queryIsCountInfo")
    suspend fun queryIsCountInfo(): InfoResult<Boolean>

    /**
     * Uses a different path prefix from the worksite-api calls, though Retrofit still resolves it
     * against the same base URL.
     */
    @POST("smart-care-user-service/common/send/sms")
    suspend fun sendSms(@Body sendSmsReq: SendSmsReq): InfoResult<Unit>

    /**
     * Each element of files becomes its own part in one multipart request; the reply is a list of
     * strings.
     */
    @Multipart
    @POST("worksite-api/v1/jigong/worksiteWorkRecord/upload/multiple")
    suspend fun uploadWorkRecordMultiple(@Part files: List<MultipartBody.Part>): InfoResult<List<String>>

    /**
     * 查询雇工招工信息
     */
    @POST("worksite-api/v1/hire/worksiteAuditLogInfo/queryListInfo")
    suspend fun queryListInfo(@Body remindReq: RemindReq): InfoResult<PageResponse<RemindBean>>

    /**
     * 查询版本信息
     */
    @POST("worksite-api/v1/user/worksiteAppVersion/queryAppVersion")
    suspend fun queryAppVersion(
        @Query("type") type: Int,
        @Query("channelType") channelType: Int,
    ): InfoResult<AppVersion>
}
