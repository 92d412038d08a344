/*
 * Connects the accounting screens to the accounting record service. Each public request method
 * passes one service call to the inherited launch helper, together with the private
 * MutableLiveData that belongs to that request, and screens observe the matching read-only
 * LiveData property. The service client is created on first use and shared by every method. No
 * method depends on another having run first. The one result stream shared by two methods is the
 * tag item stream, used by both tag save and tag delete.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AccountRecordApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.AccountAddJieReq
import com.daltato.gongyou.vm.bean.AccountAddOtherReq
import com.daltato.gongyou.vm.bean.AccountAddTag
import com.daltato.gongyou.vm.bean.AccountAddTagReq
import com.daltato.gongyou.vm.bean.AccountEditReq
import com.daltato.gongyou.vm.bean.AccountListReq
import com.daltato.gongyou.vm.bean.AccountTagItemReq
import com.daltato.gongyou.vm.bean.AccountingHomeDay
import com.daltato.gongyou.vm.bean.AccountingHomeDayDtl
import com.daltato.gongyou.vm.bean.AccountingTopReq
import com.daltato.gongyou.vm.bean.AccountingTopResp

class AccountingVM : AppModel() {

    /**
     * Built by the inherited createService on first access rather than when the view model is
     * constructed. Kotlin's lazy is synchronized by default, so concurrent first requests still
     * share one client.
     */
    private val accountingApi by lazy { createService(AccountRecordApi::class.java) }

    private val addJieResult = MutableLiveData<InfoResult<*>>()
    /**
     * The public property is the same object as the private one above it, exposed as plain
     * LiveData so outside callers cannot set values through that type. The same pairing repeats
     * for every result below.
     */
    val addJieResultLiveData: LiveData<InfoResult<*>> = addJieResult

    private val addOtherResult = MutableLiveData<InfoResult<*>>()
    val addOtherResultLiveData: LiveData<InfoResult<*>> = addOtherResult

    private val editDetailResult = MutableLiveData<InfoResult<*>>()
    val editDetailResultLiveData: LiveData<InfoResult<*>> = editDetailResult

    private val deleteDetailResult = MutableLiveData<InfoResult<*>>()
    val deleteDetailResultLiveData: LiveData<InfoResult<*>> = deleteDetailResult

    private val recordListResult = MutableLiveData<InfoResult<PageResponse<AccountingHomeDay>>>()
    val recordListResultLiveData: LiveData<InfoResult<PageResponse<AccountingHomeDay>>> =
        recordListResult

    private val tagListResult = MutableLiveData<InfoResult<List<AccountAddTag>>>()
    val tagListResultLiveData: LiveData<InfoResult<List<AccountAddTag>>> = tagListResult

    /**
     * Both addAccountTagItem and deleteAccountTagItem report here, so one observer receives the
     * outcomes of both operations on one stream, and the wildcard type does not show which call
     * produced a value.
     */
    private val tagItemResult = MutableLiveData<InfoResult<*>>()
    val tagItemResultLiveData: LiveData<InfoResult<*>> = tagItemResult

    private val accountDetailResult = MutableLiveData<InfoResult<AccountingHomeDayDtl>>()
    val accountDetailResultLiveData: LiveData<InfoResult<AccountingHomeDayDtl>> =
        accountDetailResult

    private val totalPayResult = MutableLiveData<InfoResult<AccountingTopResp>>()
    val totalPayResultLiveData: LiveData<InfoResult<AccountingTopResp>> =
        totalPayResult

    private val monthPayResult = MutableLiveData<InfoResult<AccountingTopResp>>()
    val monthPayResultLiveData: LiveData<InfoResult<AccountingTopResp>> =
        monthPayResult

    private val totalSettleResult = MutableLiveData<InfoResult<AccountingTopResp>>()
    val totalSettleResultLiveData: LiveData<InfoResult<AccountingTopResp>> =
        totalSettleResult

    private val remainingSalaryResult = MutableLiveData<InfoResult<AccountingTopResp>>()
    val remainingSalaryResultLiveData: LiveData<InfoResult<AccountingTopResp>> =
        remainingSalaryResult

    /**
     * Sends the request through the service's addSalary call, and its outcome goes to a stream
     * separate from addAccountOther's, so the two kinds of entry can be told apart.
     */
    fun addAccountJie(accountAddJieReq: AccountAddJieReq) {
        launch(addJieResult) {
            accountingApi.addSalary(accountAddJieReq)
        }
    }

    fun addAccountOther(accountAddOtherReq: AccountAddOtherReq) {
        launch(addOtherResult) {
            accountingApi.add(accountAddOtherReq)
        }
    }

    fun addAccountTagItem(accountTagItemReq: AccountTagItemReq) {
        launch(tagItemResult) {
            accountingApi.saveTypeTag(accountTagItemReq)
        }
    }

    /**
     * Deletion is by id alone, and nothing in this method reloads the record list, so a list
     * screen reflects the change only after getAccountRecordList is called again.
     */
    fun deleteAccountDetail(id: Long) {
        launch(deleteDetailResult) {
            accountingApi.deleteAccountRecord(id)
        }
    }

    fun deleteAccountTagItem(id: Long) {
        launch(tagItemResult) {
            accountingApi.deleteTagInfo(id)
        }
    }

    fun editAccountDetail(accountEditReq: AccountEditReq) {
        launch(editDetailResult) {
            accountingApi.update(accountEditReq)
        }
    }

    /**
     * The typed stream requires the block's result to be an AccountingHomeDayDtl, unlike the
     * wildcard streams used by the write operations.
     */
    fun getAccountDetail(id: Long) {
        launch(accountDetailResult) {
            accountingApi.getBasicInfo(id)
        }
    }

    /**
     * Results are typed as a PageResponse of AccountingHomeDay entries, and paging comes from
     * whatever the request object carries. Combining successive pages is not done in this class.
     */
    fun getAccountRecordList(accountListReq: AccountListReq) {
        launch(recordListResult) {
            accountingApi.queryAccountRecordPageInfo(accountListReq)
        }
    }

    fun getAccountTagList(accountAddTagReq: AccountAddTagReq) {
        launch(tagListResult) {
            accountingApi.queryTagList(accountAddTagReq)
        }
    }

    /**
     * getTotalPay and getMonthPay call the same endpoint but post to separate LiveData, so two
     * requests (e.g. different filters) can be shown at once without one overwriting the other.
     */
    fun getTotalPay(accountingTopReq: AccountingTopReq) {
        launch(totalPayResult) {
            accountingApi.queryProjectTotalPay(accountingTopReq)
        }
    }

    fun getMonthPay(accountingTopReq: AccountingTopReq) {
        launch(monthPayResult) {
            accountingApi.queryProjectTotalPay(accountingTopReq)
        }
    }

    /**
     * getTotalSettle and getRemainingSalary each use their own endpoint and stream, so the four
     * summary figures can be requested in any order or at the same time.
     */
    fun getTotalSettle(accountingTopReq: AccountingTopReq) {
        launch(totalSettleResult) {
            accountingApi.queryTotalSettleSalary(accountingTopReq)
        }
    }

    fun getRemainingSalary(accountingTopReq: AccountingTopReq) {
        launch(remainingSalaryResult) {
            accountingApi.queryRemainingSalary(accountingTopReq)
        }
    }
}
