/*
 * Fetches one level of the area tree: level and parentCode go as query parameters, and the child
 * areas come back as a DistrictObj list.
 */
package app.api

import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.DistrictObj
import retrofit2.http.GET
import retrofit2.http.Query

interface AreaApi {
    /**
     * 获取地区树
     */
    @GET("daltato-api/v1/zhaopin/daltatoArea/getAreaTree")
    suspend fun getAreaTree(@Query("level") level: Int, @Query("parentCode") parentCode: String): InfoResult<List<DistrictObj>>
}
