/*
 * Shows a personal accounting screen with a four-value header and a paged list of records, both
 * fed by AccountingVM. initView keeps a fixed order: it sets userId, registers the LiveData
 * observers, binds clicks, fills the header from LocalStorage, and only then fires the requests.
 * Each header observer writes its fresh value both to the view and to the same storage key, so the
 * next visit starts from the last known totals. EventBus registration lasts from the first onStart
 * until onDestroy. While registered, the string event ACCOUNT_REFRESH_RECORD re-runs both the
 * header queries and the list reload.
 */
package com.daltato.gongyou.ui.main.accountperson

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.util.DateKit
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.AccountingVM
import com.daltato.gongyou.vm.bean.AccountListReq
import com.daltato.gongyou.vm.bean.AccountingTopReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paging.PageWrapper
import viewmodel.ViewModelLookup

class AccountPersonActivity : BaseActivity<AccountPersonDelegate>() {
    /**
     * Starts at 0 and is assigned in initView before any request. The paging lambda reads this
     * field each time it fires, not when pageWrapper is built, so it always sends the current
     * value.
     */
    private var userId: Long = 0L
    protected val id: String? by lazy { intent.getStringExtra("id") }
    protected val accountingVM: AccountingVM by lazy { ViewModelLookup.get(this, AccountingVM::class.java) }
    /**
     * Built on first access, which is the first reloadList call. Each page request asks for 10
     * records for userId, and the result arrives through recordListResultLiveData rather than as a
     * return value.
     */
    protected val pageWrapper: PageWrapper by lazy {
        viewDelegate.initRefresh(viewDelegate.homeAdapter, viewDelegate.viewBinding.refreshLayout, { page, _ ->
            accountingVM.getAccountRecordList(AccountListReq(userId, page, 10))
        }, false)
    }

    override fun getDelegateClass(): Class<AccountPersonDelegate> = AccountPersonDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // Must come before loadTopData and reloadList, because both put userId into their
        // requests.
        userId = AppDroid.getInstance().projectId
        // Observers are attached before any request is issued, so every result has a handler
        // waiting for it.
        observeData()
        bindClicks()
        setupExtras()
        // Runs before loadTopData, so the cached totals stay visible until each fresh result
        // replaces its own field.
        showCachedTop()
        loadTopData()
        reloadList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check keeps onDestroy harmless if onStart never ran. Nothing unregisters in onStop,
        // so events still arrive while the screen is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times, and registering the same subscriber twice is refused by
        // EventBus, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Every posted String event reaches this method on the main thread, so it can update views
     * directly. Any value other than ACCOUNT_REFRESH_RECORD is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: String) {
        if ("ACCOUNT_REFRESH_RECORD" == event) {
            loadTopData()
            reloadList()
        }
    }

    private fun reloadList() {
        // The list observer hides this indicator on both success and failure.
        viewDelegate.showLoading(null)
        pageWrapper.request(true)
    }

    private fun loadTopData() {
        // Three queries pass empty start and end strings, and only the month query is bounded by
        // DateKit's current month range. The four calls are independent, and each result is
        // handled by its own observer.
        accountingVM.getTotalPay(AccountingTopReq(userId, "", ""))
        val monthStart = DateKit.getCurrentMonthStartDate()
        val monthEnd = DateKit.getCurrentMonthEndDate()
        accountingVM.getMonthPay(AccountingTopReq(userId, monthStart, monthEnd))
        accountingVM.getTotalSettle(AccountingTopReq(userId, "", ""))
        accountingVM.getRemainingSalary(AccountingTopReq(userId, "", ""))
    }

    private fun bindClicks() {
        // Both buttons open their screens with an empty id.
        viewDelegate.setClickListener({
            AccountPersonStatActivity.start(this@AccountPersonActivity, "")
        }, R.id.accTopStat)
        viewDelegate.setClickListener({
            AccountPersonWriteActivity.start(this@AccountPersonActivity, "")
        }, R.id.btnJizhang)
    }

    private fun setupExtras() {
    }

    private fun showCachedTop() {
        // Keys must match the ones written by the observers below. They are the personal book's
        // own, kept apart from the team book's key_acct_top1..4, so neither book shows the other's
        // totals. A missing value leaves whatever getString returns.
        viewDelegate.viewBinding.head.totalValue.text = LocalStorage.getString("key_acct_person_top1")
        viewDelegate.viewBinding.head.thisMonthValue.text = LocalStorage.getString("key_acct_person_top2")
        viewDelegate.viewBinding.head.balanceValue.text = LocalStorage.getString("key_acct_person_top3")
        viewDelegate.viewBinding.head.remainingValue.text = LocalStorage.getString("key_acct_person_top4")
    }

    private fun observeData() {
        // The lambda passed to loadPageData calls reloadList, so whatever loadPageData uses it for
        // restarts paging through pageWrapper.
        observe(accountingVM.recordListResultLiveData) { result ->
            if (result.isSuccess) {
                viewDelegate.hideLoading()
                viewDelegate.loadPageData(result.data, false){
                    reloadList()
                }
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(result.msg)
            }
        }
        // All four header observers follow one pattern. On success they format the value and write
        // it to the storage key and the view. Success with null data stores and shows "0". A
        // failed result changes nothing, so the cached or earlier value stays on screen.
        observe(accountingVM.totalPayResultLiveData) { result ->
            if (result.isSuccess) {
                if (result.data != null) {
                    val topTotal = PriceFormatter.format(result.data.totalPayPrice)
                    LocalStorage.putString("key_acct_person_top1", topTotal)
                    viewDelegate.viewBinding.head.totalValue.text = topTotal
                } else {
                    LocalStorage.putString("key_acct_person_top1", "0")
                    viewDelegate.viewBinding.head.totalValue.text = "0"
                }
            }
        }
        observe(accountingVM.monthPayResultLiveData) { result ->
            if (result.isSuccess) {
                if (result.data != null) {
                    val month = PriceFormatter.format(result.data.totalPayPrice)
                    LocalStorage.putString("key_acct_person_top2", month)
                    viewDelegate.viewBinding.head.thisMonthValue.text = month
                } else {
                    LocalStorage.putString("key_acct_person_top2", "0")
                    viewDelegate.viewBinding.head.thisMonthValue.text = "0"
                }
            }
        }
        observe(accountingVM.totalSettleResultLiveData) { result ->
            if (result.isSuccess) {
                if (result.data != null) {
                    val jie = PriceFormatter.format(result.data.totalSettlePrice)
                    LocalStorage.putString("key_acct_person_top3", jie)
                    viewDelegate.viewBinding.head.balanceValue.text = jie
                } else {
                    LocalStorage.putString("key_acct_person_top3", "0")
                    viewDelegate.viewBinding.head.balanceValue.text = "0"
                }
            }
        }
        observe(accountingVM.remainingSalaryResultLiveData) { result ->
            if (result.isSuccess) {
                if (result.data != null) {
                    val yu = PriceFormatter.format(result.data.remainingSalary)
                    LocalStorage.putString("key_acct_person_top4", yu)
                    viewDelegate.viewBinding.head.remainingValue.text = yu
                } else {
                    LocalStorage.putString("key_acct_person_top4", "0")
                    viewDelegate.viewBinding.head.remainingValue.text = "0"
                }
            }
        }
    }

    companion object {
        /**
         * Puts the given id into the extra named "id", which the id property reads back.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, AccountPersonActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
