/*
 * Sends device push information to the collect service, with one endpoint per vendor; each takes
 * its own request bean and returns an InfoResult typed Any?.
 */
package app.api

import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.HuaweiInfoReq
import com.daltato.gongyou.vm.bean.OppoInfoReq
import com.daltato.gongyou.vm.bean.VivoInfoReq
import com.daltato.gongyou.vm.bean.XiaomiReq
import retrofit2.http.Body
import retrofit2.http.POST

interface PushCollectApi {
    /**
     * This endpoint uses the bare send path, while the other three add a vendor prefix to send.
     */
    @POST("daltato-api/v1/collect/daltatoCollect/send")
    suspend fun sendVivoInfo(@Body req: VivoInfoReq): InfoResult<Any?>

    @POST("daltato-api/v1/collect/daltatoCollect/huaweiSend")
    suspend fun sendHuaweiInfo(@Body req: HuaweiInfoReq): InfoResult<Any?>

    @POST("daltato-api/v1/collect/daltatoCollect/xiaomiSend")
    suspend fun sendXiaomiInfo(@Body req: XiaomiReq): InfoResult<Any?>

    @POST("daltato-api/v1/collect/daltatoCollect/oppoSend")
    suspend fun sendOppoInfo(@Body req: OppoInfoReq): InfoResult<Any?>
}
