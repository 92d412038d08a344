/*
 * Declares the coroutine endpoints for the invite activity. They read the activity, record
 * participation by activity id, and page its rank, invite, bonus and withdraw lists. They also
 * fetch a customer-service image and withdraw totals. Retrofit builds the implementation, and each
 * call suspends and yields the server's InfoResult. The four paged queries all post the same
 * MoneyPageListReq body and differ only in URL and item type.
 */
package app.api

import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.MoneyActInfo
import com.daltato.gongyou.vm.bean.MoneyPageListReq
import com.daltato.gongyou.vm.bean.MyBonusItem
import com.daltato.gongyou.vm.bean.MyInviteItem
import com.daltato.gongyou.vm.bean.MyWithdrawItem
import com.daltato.gongyou.vm.bean.MyWithdrawTop
import com.daltato.gongyou.vm.bean.RankListItem
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path rather than
 * its host root.
 */
interface ActiveApi {
    @POST("daltato-api/v1/active/daltatoActiveInvite/getActiveInfo")
    suspend fun getActiveInfo(): InfoResult<MoneyActInfo>

    /**
     * activeId travels as a URL query parameter on the POST, so 15 becomes ?activeId=15. The Unit
     * result means a success carries no usable payload.
     */
    @POST("daltato-api/v1/active/daltatoActiveInvite/setRecordInfo")
    suspend fun setActiveRecordInfo(@Query("activeId")activeId: Long): InfoResult<Unit>

    /**
     * 查询排行榜
     */
    @POST("daltato-api/v1/active/daltatoActiveInvite/queryActiveInfo")
    suspend fun queryActiveRankList(@Body req: MoneyPageListReq): InfoResult<PageResponse<RankListItem>>

    /**
     * 查询邀请明细
     */
    @POST("daltato-api/v1/active/daltatoActiveInvite/queryActiveInvite")
    suspend fun queryActiveInviteList(@Body req: MoneyPageListReq): InfoResult<PageResponse<MyInviteItem>>

    /**
     * 查询现金详记
     */
    @POST("daltato-api/v1/active/daltatoActiveInvite/queryActiveInviteAmount")
    suspend fun queryActiveBonusList(@Body req: MoneyPageListReq): InfoResult<PageResponse<MyBonusItem>>

    /**
     * 查询提现记录
     */
    @POST("daltato-api/v1/active/daltatoActiveWithdraw/queryActiveWithdraw")
    suspend fun queryActiveWithdrawList(@Body req: MoneyPageListReq): InfoResult<PageResponse<MyWithdrawItem>>

    /**
     * 客服图片
     */
    @POST("daltato-api/v1/active/daltatoActiveWithdraw/queryCustomerImg")
    suspend fun getCustomerImg(): InfoResult<String>

    /**
     * 实时数据
     */
    @POST("daltato-api/v1/active/daltatoActiveWithdraw/querySumTotalByActiveIdUserId")
    suspend fun getWithdrawTotal(): InfoResult<MyWithdrawTop>
}
