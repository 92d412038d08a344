package app.api

import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.LoginReq
import com.daltato.gongyou.vm.bean.LoginResp
import com.daltato.gongyou.vm.bean.UserAuthReq
import com.daltato.gongyou.vm.bean.UserBasicInfo
import com.daltato.gongyou.vm.bean.UserIMAcct
import com.daltato.gongyou.vm.bean.UserLatLonReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for the signed-in user: login, binding, profile and real-name details.
 */
interface UserApi {
    /**
     * 登录
     */
    @POST("daltato-api/v1/user/daltatoUser/login")
    suspend fun userLogin(@Body req: LoginReq): InfoResult<LoginResp>

    /**
     * 用户基本信息
     */
    @GET("daltato-api/v1/user/daltatoUser/getUserBasicInfo")
    suspend fun getUserBasicInfo(): InfoResult<UserBasicInfo>

    /**
     * 即时通讯账号
     */
    @GET("daltato-api/v1/user/daltatoUser/getThirdInstantAccount")
    suspend fun getThirdInstantAccount(): InfoResult<UserIMAcct>

    /**
     * 绑定手机号或微信；loginType 10 手机号，20 微信 code
     */
    @POST("daltato-api/v1/user/daltatoUser/bindInfo")
    suspend fun bindInfo(@Body req: LoginReq): InfoResult<Any?>

    /**
     * 一键登录 token 换手机号
     */
    @POST("daltato-api/v1/user/daltatoUser/getPhoneNum")
    suspend fun getPhoneNum(@Body req: LoginReq): InfoResult<String>

    /**
     * 修改头像
     */
    @POST("daltato-api/v1/user/daltatoUser/updateUserHead")
    suspend fun updateUserHead(@Query("avatar") avatar: String): InfoResult<Any?>

    /**
     * 修改即时通讯昵称
     */
    @POST("daltato-api/v1/user/daltatoUser/updateImNickname")
    suspend fun updateImNickname(@Query("nickname") nickname: String): InfoResult<Any?>

    /**
     * 实名认证
     */
    @POST("daltato-api/v1/user/daltatoUserAuth/addOrUpdateAuth")
    suspend fun addOrUpdateAuth(@Body req: UserAuthReq): InfoResult<Any?>

    /**
     * 上报位置
     */
    @POST("daltato-api/v1/user/daltatoUser/updateLatLon")
    suspend fun updateLatLon(@Body req: UserLatLonReq): InfoResult<Any?>

    /**
     * 上报 oaid
     */
    @POST("daltato-api/v1/user/daltatoUser/updateOaid")
    suspend fun updateOaid(@Query("oaid") oaid: String): InfoResult<Any?>
}
