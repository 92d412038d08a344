/*
 * Shows the accounting home screen: a header with four totals and a paged list of account records
 * for the current project id. On start it fills the header from values stored in LocalStorage. It
 * then asks AccountingVM for fresh totals and for the first page of records. Each header observer
 * writes its formatted result both to the view and back to LocalStorage, so the next visit opens
 * with the latest figures. Buttons open the search, statistics, unpaid and write screens, and an
 * "ACCOUNT_REFRESH_RECORD" string posted on EventBus reloads both the totals and the list.
 */
package com.daltato.gongyou.ui.main.accounting

import android.content.Context
import android.content.Intent
import android.view.View
import paging.PageWrapper
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.main.accountstat.AccountStatUnpaidActivity
import com.daltato.gongyou.ui.main.accountstat.AccountingSearchNewActivity
import com.daltato.gongyou.ui.main.accountstat.AccountingStatActivity
import com.daltato.gongyou.util.DateKit
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.AccountingVM
import com.daltato.gongyou.vm.bean.AccountListReq
import com.daltato.gongyou.vm.bean.AccountingTopReq
import com.daltato.gongyou.vm.bean.AccountingTopResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class AccountingActivity :
    BaseActivity<AccountingActivityDelegate>() {
    companion object Launcher {
        fun start(context: Context, id: String) {
            val intent = Intent(context, AccountingActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private val id by lazy { intent.getStringExtra("id") }
    private val accountingVM by lazy { ViewModelLookup.get(this, AccountingVM::class.java) }
    /**
     * Built on first use, which is the first reload(). The request lambda reads userId at each
     * call, so userId must be set in initView before reload runs. Each page request asks for 10
     * records for nextPage.
     */
    private val pageWrapper: PageWrapper by lazy {
        delegate.initRefresh(
            delegate.homeAdapter, delegate.viewBinding.refreshLayout,
            { nextPage, size ->
                val req = AccountListReq(
                    userId, nextPage, 10
                )
                accountingVM.getAccountRecordList(req)
            },
            false
        )
    }
    /**
     * Project id taken from AppDroid in initView. It stays 0 until then and is sent in every list
     * and total request.
     */
    var userId:Long=0

    private fun observeData() {
        // Both branches hide the loading indicator that reload shows. On success the page data
        // goes to the delegate with reload as its callback; on failure only the message is
        // toasted.
        observe(accountingVM.recordListResultLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                val data = result.data
                delegate.loadPageData(
                    data, false
                ) { reload() }
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        
        }
        // The four header observers share one pattern. A success with data formats the amount with
        // PriceFormatter, stores it under its key_acct_top key and shows it. A success with null
        // data stores and shows "0". A failed result changes nothing, so the value put there by
        // restoreTopFromCache stays visible.
        observe(accountingVM.totalPayResultLiveData) { result ->
            if (result.isSuccess) {
                run {
                    if (result.data != null) {
                        val totalPay = result.data.totalPayPrice
                        var totalPayText = PriceFormatter.format(totalPay)
                        LocalStorage.putString(
                            "key_acct_top1",
                            totalPayText
                        )
                        delegate.viewBinding.head.totalValue.text = totalPayText
                    } else {
                        LocalStorage.putString("key_acct_top1", "0")
                        delegate.viewBinding.head.totalValue.text = "0"
                    }
                }
            }
        }
        observe(accountingVM.monthPayResultLiveData) { result ->
            if (result.isSuccess) {
                run {
                    if (result.data != null) {
                        val monthPay = result.data.totalPayPrice
                        var monthPayText = PriceFormatter.format(monthPay)
                        LocalStorage.putString(
                            "key_acct_top2",
                            monthPayText
                        )
                        delegate.viewBinding.head.thisMonthValue.text = monthPayText
                        
                        
                    } else {
                        LocalStorage.putString("key_acct_top2", "0")
                        delegate.viewBinding.head.thisMonthValue.text = "0"
                    }
                
                }
                
            }
        }
        // Reads totalSettlePrice rather than totalPayPrice and feeds balanceValue under
        // key_acct_top3.
        observe(accountingVM.totalSettleResultLiveData) { result ->
            if (result.isSuccess) {
                run {
                    if (result.data != null) {
                        val totalSettle = result.data.totalSettlePrice
                        var totalSettleText = PriceFormatter.format(totalSettle)
                        LocalStorage.putString(
                            "key_acct_top3",
                            totalSettleText
                        )
                        delegate.viewBinding.head.balanceValue.text = totalSettleText
                    } else {
                        LocalStorage.putString("key_acct_top3", "0")
                        delegate.viewBinding.head.balanceValue.text = "0"
                    }
                
                }
            }
        }
        // Reads remainingSalary and feeds remainingValue under key_acct_top4.
        observe(accountingVM.remainingSalaryResultLiveData) { result ->
            if (result.isSuccess) {
                run {
                    if (result.data != null) {
                        val remainingSalary = result.data.remainingSalary
                        var remainingSalaryText = PriceFormatter.format(remainingSalary)
                        LocalStorage.putString(
                            "key_acct_top4",
                            remainingSalaryText
                        )
                        delegate.viewBinding.head.remainingValue.text = remainingSalaryText
                    } else {
                        LocalStorage.putString("key_acct_top4", "0")
                        delegate.viewBinding.head.remainingValue.text = "0"
                    }
                }
            }
        }
    }

    /**
     * Shows the loading indicator, then has the page wrapper request again; the record list
     * observer hides the indicator on success and on failure alike.
     */
    fun reload() {
        delegate.showLoading(null)
        pageWrapper.request(true)
    }

    /**
     * Sends four independent requests, whose results may reach the header observers in any order.
     * Only the month request carries a date range, from DateKit's current month start to end; the
     * others send empty strings for both dates.
     */
    fun loadTopData() {
        accountingVM.getTotalPay(AccountingTopReq(userId, "", ""))
        accountingVM.getMonthPay(AccountingTopReq(userId, DateKit.getCurrentMonthStartDate(), DateKit.getCurrentMonthEndDate()))
        accountingVM.getTotalSettle(AccountingTopReq(userId, "", ""))
        accountingVM.getRemainingSalary(AccountingTopReq(userId, "", ""))
    }

    private fun bindClicks() {
        delegate.setClickListener({ v: View? ->
            AccountingSearchNewActivity.start(
                this@AccountingActivity, ""
            )
        }, R.id.accTopSearch
        )
        delegate.setClickListener({ v: View? ->
            AccountingStatActivity.start(
                this@AccountingActivity,
                ""
            )
        }, R.id.accTopStat
        )
        delegate.setClickListener({ v: View? ->
            AccountStatUnpaidActivity.start(
                this@AccountingActivity,
                ""
            )
        }, R.id.accTopWeijie
        )
        delegate.setClickListener({ v: View? ->
            AccountingWriteActivity.start(
                this@AccountingActivity, ""
            )
        }, R.id.btnJizhang
        )
    }

    private fun initTitle() {}

    /**
     * Fills the header from the four keys the observers write, so the last known figures appear
     * before loadTopData answers.
     */
    private fun restoreTopFromCache() {
        delegate.viewBinding.head.totalValue.text = LocalStorage.getString("key_acct_top1")
        delegate.viewBinding.head.thisMonthValue.text = LocalStorage.getString("key_acct_top2")
        delegate.viewBinding.head.balanceValue.text = LocalStorage.getString("key_acct_top3")
        delegate.viewBinding.head.remainingValue.text = LocalStorage.getString("key_acct_top4")
    }

    override fun getDelegateClass(): Class<AccountingActivityDelegate> {
        return AccountingActivityDelegate::class.java
    }

    /**
     * Order matters here: userId is set before any request, observers are attached before
     * loadTopData and reload send requests, and the cache is shown before fresh totals replace it.
     */
    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        userId= AppDroid.getInstance().getProjectId()
        observeData()
        bindClicks()
        initTitle()
        restoreTopFromCache()
        loadTopData()
        reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The isRegistered check stops a second register when onStart runs again after the activity
     * comes back to the foreground, because EventBus rejects a duplicate registration.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread for any String posted on the default EventBus. Only
     * "ACCOUNT_REFRESH_RECORD" refreshes the totals and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(str: String?) {
        if ("ACCOUNT_REFRESH_RECORD" == str) {
            loadTopData()
            reload()
        }
    }
}
