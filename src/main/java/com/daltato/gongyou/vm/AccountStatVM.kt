/*
 * Exposes account statistics to the UI by sending each request through a lazily created
 * AccountStatApi service and publishing the reply in a LiveData. Every public method passes one
 * private MutableLiveData to the inherited launch together with a block that calls a single
 * endpoint, so the reply is wrapped in an InfoResult for that holder. Observers subscribe only to
 * the read-only LiveData views. Two pairs of methods share a holder: getAccountTopNewJie and
 * getAccountTopNew, and getDetailSumByProjectNew and getDetailSumBySearchProjectNew. No call
 * depends on another having run first.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.api.AccountStatApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.AccountStatCatMonthReq
import com.daltato.gongyou.vm.bean.AccountStatGong
import com.daltato.gongyou.vm.bean.AccountStatListReq
import com.daltato.gongyou.vm.bean.AccountStatPerson
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlGong
import com.daltato.gongyou.vm.bean.AccountStatPersonJie
import com.daltato.gongyou.vm.bean.AccountStatPersonOtherReq
import com.daltato.gongyou.vm.bean.AccountStatPersonReq
import com.daltato.gongyou.vm.bean.AccountStatSearchBean
import com.daltato.gongyou.vm.bean.AccountStatTime
import com.daltato.gongyou.vm.bean.AccountStatTimeNew
import com.daltato.gongyou.vm.bean.AccountStatUnpaidResp
import com.daltato.gongyou.vm.bean.AccountStatYearCat
import com.daltato.gongyou.vm.bean.AccountStatYearMonth
import com.daltato.gongyou.vm.bean.AccountTopNewReq
import com.daltato.gongyou.vm.bean.AccountingHomeDay
import com.daltato.gongyou.vm.bean.AccountingTopResp
import com.daltato.gongyou.vm.bean.StatMonthPageListReq
import com.daltato.gongyou.vm.bean.StatSearchNewReq
import com.daltato.gongyou.vm.bean.StatSearchReq
import com.daltato.gongyou.vm.bean.UnpaidReq

class AccountStatVM : AppModel() {

    /**
     * The service is built on the first request rather than when the view model is constructed,
     * and the lazy delegate keeps that one instance for the life of this view model.
     */
    private val accountStatApi by lazy {
        createService(AccountStatApi::class.java)
    }
    /**
     * Fed by both getAccountTopNewJie and getAccountTopNew, so an observer cannot tell from the
     * value alone which of the two calls produced it.
     */
    private val accountTopData = MutableLiveData<InfoResult<AccountingTopResp>>()
    val accountTopLiveData: LiveData<InfoResult<AccountingTopResp>> = accountTopData


    private val personStatOtherData = MutableLiveData<InfoResult<AccountStatPersonDtlGong>>()
    val personStatOtherLiveData: LiveData<InfoResult<AccountStatPersonDtlGong>> =
        personStatOtherData

    private val personStatJieData = MutableLiveData<InfoResult<AccountStatPersonJie>>()
    val personStatJieLiveData: LiveData<InfoResult<AccountStatPersonJie>> = personStatJieData

    /**
     * Has the same type as detailSumData but is filled only by getPersonStatMonthDtlList, so the
     * two paged detail views never overwrite each other.
     */
    private val monthDtlData = MutableLiveData<InfoResult<PageResponse<AccountingHomeDay>>>()
    val monthDtlLiveData: LiveData<InfoResult<PageResponse<AccountingHomeDay>>> = monthDtlData
    private val yearMonthData = MutableLiveData<InfoResult<List<AccountStatYearMonth>>>()
    val yearMonthLiveData: LiveData<InfoResult<List<AccountStatYearMonth>>> = yearMonthData


    /**
     * Filled by getAcctStatMainLeibie from the getProjectSumByYearItem endpoint.
     */
    private val gongData = MutableLiveData<InfoResult<AccountStatGong>>()
    val gongLiveData: LiveData<InfoResult<AccountStatGong>> = gongData

    /**
     * Holds the result of queryProjectSumByTime, while queryProjectSumByTimeNew writes its list to
     * projectSumByTimeData instead.
     */
    private val timeData = MutableLiveData<InfoResult<AccountStatTime>>()
    val timeLiveData: LiveData<InfoResult<AccountStatTime>> = timeData

    private val mainPeopleData = MutableLiveData<InfoResult<List<AccountStatPerson>>>()
    val mainPeopleLiveData: LiveData<InfoResult<List<AccountStatPerson>>> = mainPeopleData
    private val unpaidData = MutableLiveData<InfoResult<AccountStatUnpaidResp>>()
    val unpaidLiveData: LiveData<InfoResult<AccountStatUnpaidResp>> = unpaidData

    private val searchData = MutableLiveData<InfoResult<List<AccountStatSearchBean>>>()
    val searchLiveData: LiveData<InfoResult<List<AccountStatSearchBean>>> = searchData

    /**
     * Shared by getDetailSumByProjectNew and getDetailSumBySearchProjectNew, so the plain and the
     * search variant replace each other's page here.
     */
    private val detailSumData = MutableLiveData<InfoResult<PageResponse<AccountingHomeDay>>>()
    val detailSumLiveData: LiveData<InfoResult<PageResponse<AccountingHomeDay>>> = detailSumData

    private val projectSumByItemData = MutableLiveData<InfoResult<List<AccountStatYearCat>>>()
    val projectSumByItemLiveData: LiveData<InfoResult<List<AccountStatYearCat>>> =
        projectSumByItemData

    private val projectSumByTimeData =
        MutableLiveData<InfoResult<List<AccountStatTimeNew>>>()
    val projectSumByTimeLiveData: LiveData<InfoResult<List<AccountStatTimeNew>>> =
        projectSumByTimeData


    /**
     * The request object goes to the endpoint unchanged, and any paging fields it carries decide
     * which page of the PageResponse comes back.
     */
    fun getPersonStatMonthDtlList(statMonthPageListReq: StatMonthPageListReq) {
        launch(monthDtlData) {
            accountStatApi.getDetailSumByProject(statMonthPageListReq)
        }
    }

    /**
     * Uses the same request type as accountPersonStatOther but a different endpoint and holder, so
     * one request object can fill both gongLiveData and personStatOtherLiveData.
     */
    fun getAcctStatMainLeibie(accountStatPersonOtherReq: AccountStatPersonOtherReq) {
        launch(gongData) {
            accountStatApi.getProjectSumByYearItem(accountStatPersonOtherReq)
        }
    }

    fun getAcctStatMainLeibieMonth(accountStatCatMonthReq: AccountStatCatMonthReq) {
        launch(yearMonthData) {
            accountStatApi.queryProjectSumByMonthItem(accountStatCatMonthReq)
        }
    }

    fun getDetailSumByProjectNew(accountStatListReq: AccountStatListReq) {
        launch(detailSumData) {
            accountStatApi.getDetailSumByProjectNew(accountStatListReq)
        }
    }

    fun getDetailSumBySearchProjectNew(statSearchNewReq: StatSearchNewReq) {
        launch(detailSumData) {
            accountStatApi.getDetailSumBySearchProjectNew(statSearchNewReq)
        }
    }

    /**
     * The same AccountStatPersonReq also serves getAcctStatMainTime, queryProjectSumByTimeNew and
     * getProjectSumByItemNew, each writing to its own holder.
     */
    fun getAcctStatMainPeople(accountStatPersonReq: AccountStatPersonReq) {
        launch(mainPeopleData) {
            accountStatApi.queryProjectSumByWorker(accountStatPersonReq)
        }
    }

    fun getAcctStatMainTime(accountStatPersonReq: AccountStatPersonReq) {
        launch(timeData) {
            accountStatApi.queryProjectSumByTime(accountStatPersonReq)
        }
    }

    /**
     * The reply from querySettleSalary is published unchanged as an AccountStatUnpaidResp.
     */
    fun getUnpaidList(unpaidReq: UnpaidReq) {
        launch(unpaidData) {
            accountStatApi.querySettleSalary(unpaidReq)
        }
    }

    fun getStatSearchList(statSearchReq: StatSearchReq) {
        launch(searchData) {
            accountStatApi.querySearchProjectInfo(statSearchReq)
        }
    }

    /**
     * The two ids are passed straight to the endpoint, and the reply goes to the holder that
     * getAccountTopNew also writes.
     */
    fun getAccountTopNewJie(workerId: Long, projectId: Long) {
        launch(accountTopData) {
            accountStatApi.getEditSettleInfoAllList(workerId, projectId)
        }
    }

    fun getAccountTopNew(accountTopNewReq: AccountTopNewReq) {
        launch(accountTopData) {
            accountStatApi.getOtherItemSumByProject(accountTopNewReq)
        }
    }

    /**
     * Takes the same worker and project ids as getAccountTopNewJie but publishes the detail
     * variant to personStatJieLiveData.
     */
    fun getAccountPersonStatJie(workerId: Long, projectId: Long) {
        launch(personStatJieData) {
            accountStatApi.getEditSettleInfoDetailInfoAllList(workerId, projectId)
        }
    }

    fun accountPersonStatOther(accountStatPersonOtherReq: AccountStatPersonOtherReq) {
        // 其它
        launch(personStatOtherData) {
            accountStatApi.queryItemTagTotalByProject(accountStatPersonOtherReq)
        }
    }

    /**
     * Produces a list of AccountStatTimeNew, kept apart from the single AccountStatTime that
     * getAcctStatMainTime publishes.
     */
    fun queryProjectSumByTimeNew(accountStatPersonReq: AccountStatPersonReq) {
        launch(projectSumByTimeData) {
            accountStatApi.queryProjectSumByTimeNew(accountStatPersonReq)
        }
    }

    /**
     * Groups the project's entries by item per year into a list of AccountStatYearCat, separate
     * from the AccountStatGong in gongLiveData.
     */
    fun getProjectSumByItemNew(accountStatPersonReq: AccountStatPersonReq) {
        // 按账目年汇总
        launch(projectSumByItemData) {
            accountStatApi.getProjectSumByItemNew(accountStatPersonReq)
        }
    }
}
