/*
 * Posts one worker-posted record from a GyqAddReq body and returns an InfoResult typed Any?.
 */
package app.api

import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.GyqAddReq
import retrofit2.http.Body
import retrofit2.http.POST

interface PostedApi {
    @POST("daltato-api/v1/hire/daltatoWorkerPostedRecord/addPosted")
    suspend fun addPostedRecord(@Body req: GyqAddReq): InfoResult<Any?>
}
