/*
 * Holds the state for a money activity screen: each method calls one ActiveApi endpoint inside
 * launch and passes the private MutableLiveData that matches the result's InfoResult type. Screens
 * observe the read-only LiveData copies, so only this class can write to them. The methods share
 * nothing except the lazily built service, so they need no call order and can run at the same
 * time.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ActiveApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.MoneyActInfo
import com.daltato.gongyou.vm.bean.MoneyPageListReq
import com.daltato.gongyou.vm.bean.MyBonusItem
import com.daltato.gongyou.vm.bean.MyInviteItem
import com.daltato.gongyou.vm.bean.MyWithdrawItem
import com.daltato.gongyou.vm.bean.MyWithdrawTop
import com.daltato.gongyou.vm.bean.RankListItem

class MoneyVM : AppModel() {
    /**
     * Built by createService on first use, so no service exists until one of the methods below
     * runs.
     */
    val getMoneyApi: ActiveApi by lazy { createService(ActiveApi::class.java) }
    private val _moneyActInfo = MutableLiveData<InfoResult<MoneyActInfo>>()
    /**
     * Exposed as plain LiveData so observers cannot post values; every pair below follows the same
     * pattern.
     */
    val moneyActInfo: LiveData<InfoResult<MoneyActInfo>> = _moneyActInfo

    // 排行列表
    private val _rankList = MutableLiveData<InfoResult<PageResponse<RankListItem>>>()
    val rankList: LiveData<InfoResult<PageResponse<RankListItem>>> = _rankList

    //邀请列表
    private val _myInvites = MutableLiveData<InfoResult<PageResponse<MyInviteItem>>>()
    val myInvites: LiveData<InfoResult<PageResponse<MyInviteItem>>> = _myInvites

    //我的奖励
    private val _myBonus = MutableLiveData<InfoResult<PageResponse<MyBonusItem>>>()
    val myBonus: LiveData<InfoResult<PageResponse<MyBonusItem>>> = _myBonus

    //我的提现
    private val _myWithdrawTop = MutableLiveData<InfoResult<MyWithdrawTop>>()
    val myWithdrawTop: LiveData<InfoResult<MyWithdrawTop>> = _myWithdrawTop

    //我的提现列表
    private val _myWithdraw = MutableLiveData<InfoResult<PageResponse<MyWithdrawItem>>>()
    val myWithdraw: LiveData<InfoResult<PageResponse<MyWithdrawItem>>> = _myWithdraw

    // 客服图片
    private val _customerImg = MutableLiveData<InfoResult<String>>()
    val customerImg: LiveData<InfoResult<String>> = _customerImg

    /**
     * Carries Unit, so observers only care about the InfoResult state, not a payload.
     */
    private val _dialogOpen = MutableLiveData<InfoResult<Unit>>()
    val dialogOpen: LiveData<InfoResult<Unit>> = _dialogOpen

    //客服
    fun loadCustomerImg() {
        launch(_customerImg) {
            getMoneyApi.getCustomerImg()
        }
    }

    fun loadMoneyActInfo() {
        launch(_moneyActInfo) {
            getMoneyApi.getActiveInfo()
        }
    }


    /**
     * The request passes through unchanged and this class keeps no earlier page, so joining pages
     * together is up to the observer.
     */
    fun loadRankList(pageListReq: MoneyPageListReq) {
        launch(_rankList) {
            getMoneyApi.queryActiveRankList(pageListReq)
        }
    }

    fun loadMyBonusList(pageListReq: MoneyPageListReq) {
        launch(_myBonus) {
            getMoneyApi.queryActiveBonusList(pageListReq)
        }
    }

    fun loadMyInviteList(pageListReq: MoneyPageListReq) {
        launch(_myInvites) {
            getMoneyApi.queryActiveInviteList(pageListReq)
        }
    }

    fun loadMyWithdrawList(pageListReq: MoneyPageListReq) {
        launch(_myWithdraw) {
            getMoneyApi.queryActiveWithdrawList(pageListReq)
        }
    }

    fun loadMyWithdrawTop() {
        launch(_myWithdrawTop) {
            getMoneyApi.getWithdrawTotal()
        }
    }


    /**
     * Sends the given id to setActiveRecordInfo; the outcome is reported through dialogOpen.
     */
    fun setDialogOpenInfo(id: Long) {
        launch(_dialogOpen) {
            getMoneyApi.setActiveRecordInfo(id)
        }
    }
}
