/*
 * Exposes user account operations to the UI. Each public method wraps one UserApi call in
 * AppModel's launch, paired with a private MutableLiveData that a matching ...Data field lets
 * observers read. The login path has one extra step: a successful response has its token written
 * to LocalStorage before the result is handed back. No method needs another to have run first, and
 * the calls share only the lazily created userApi service.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.vm.bean.LoginReq
import com.daltato.gongyou.vm.bean.LoginResp
import com.daltato.gongyou.vm.bean.UserAuthReq
import com.daltato.gongyou.vm.bean.UserBasicInfo
import com.daltato.gongyou.vm.bean.UserIMAcct
import com.daltato.gongyou.vm.bean.UserLatLonReq

class UserVM : AppModel() {
    /**
     * Built by createService on first use, so no service exists until one of the methods below
     * runs.
     */
    private val userApi by lazy {
        createService(UserApi::class.java)
    }
    private val loginResult = MutableLiveData<InfoResult<LoginResp>>()
    val loginResultData: LiveData<InfoResult<LoginResp>> = loginResult

    private val boolResult = MutableLiveData<InfoResult<Boolean>>()
    val boolResultData = this.boolResult

    private val phoneNumResult = MutableLiveData<InfoResult<String>>()
    val phoneNumResultData: LiveData<InfoResult<String>> = phoneNumResult

    private val basicInfoResult = MutableLiveData<InfoResult<UserBasicInfo>>()
    val basicInfoResultData: LiveData<InfoResult<UserBasicInfo>> = basicInfoResult

    private val bindInfoResult = MutableLiveData<InfoResult<*>>()
    val bindInfoResultData = bindInfoResult

    private val avatarResult = MutableLiveData<InfoResult<*>>()
    val avatarResultData = avatarResult

    private val authResult = MutableLiveData<InfoResult<*>>()
    val authResultData = authResult

    private val imAcctResult = MutableLiveData<InfoResult<UserIMAcct>>()
    val imAcctResultData = imAcctResult

    private val imNicknameResult = MutableLiveData<InfoResult<*>>()
    val imNicknameResultData = imNicknameResult

    private val latLonResult = MutableLiveData<InfoResult<*>>()
    val latLonResultData = latLonResult

    private val oaidResult = MutableLiveData<InfoResult<*>>()
    val oaidResultData = oaidResult

    fun updateImNickname(nickname: String) {
        launch(imNicknameResult) {
            userApi.updateImNickname(nickname)
        }
    }

    fun updateLatLon(userLatLonReq: UserLatLonReq) {
        launch(latLonResult) {
            userApi.updateLatLon(userLatLonReq)
        }
    }

    fun updateOaid(oaid: String) {
        launch(oaidResult) {
            userApi.updateOaid(oaid)
        }
    }

    fun updateUserHead(avatarUrl: String) {
        launch(avatarResult) {
            userApi.updateUserHead(avatarUrl)
        }
    }

    fun userLogin(loginReq: LoginReq) {
        launch(loginResult) {
            // The token is stored inside the launched block, so it is written before launch
            // receives this call's result.
            userApi.userLogin(loginReq).saveLoginToken()
        }
    }

    fun addOrUpdateAuth(userAuthReq: UserAuthReq) {
        launch(authResult) {
            userApi.addOrUpdateAuth(userAuthReq)
        }
    }

    /**
     * Sends the same LoginReq type as userLogin, but the response does not go through
     * saveLoginToken, so nothing is stored.
     */
    fun bindInfo(loginReq: LoginReq) {
        launch(bindInfoResult) {
            userApi.bindInfo(loginReq)
        }
    }

    // Stores the token of a successful login and passes the result on unchanged.
    private fun InfoResult<LoginResp>.saveLoginToken() = apply {
        // A failed login leaves any earlier stored token untouched, because data.token is read and
        // saved under key_token only on success.
        if (isSuccess) {
            data.token.also { LocalStorage.putString("key_token", it) }
        }
    }

    fun getPhoneNum(loginReq: LoginReq) {
        launch(phoneNumResult) {
            userApi.getPhoneNum(loginReq)
        }
    }

    fun getThirdInstantAccount() {
        launch(imAcctResult) {
            userApi.getThirdInstantAccount()
        }
    }

    fun getUserBasicInfo() {
        launch(basicInfoResult) {
            userApi.getUserBasicInfo()
        }
    }

}
