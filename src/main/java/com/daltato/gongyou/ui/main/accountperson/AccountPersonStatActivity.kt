/*
 * Shows the personal statistics screen: a header with three settlement figures from AccountStatVM
 * and, below it, the tab pager built by AccountPersonStatDelegate. initView attaches the observer
 * before loadStat issues the single request, so the response always has a handler. The id extra is
 * read lazily from the intent that start creates.
 */
package com.daltato.gongyou.ui.main.accountperson

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.AccountStatVM
import viewmodel.ViewModelLookup

class AccountPersonStatActivity : BaseActivity<AccountPersonStatDelegate>() {
    protected val id: String? by lazy { intent.getStringExtra("id") }
    private val accountStatVM: AccountStatVM by lazy { ViewModelLookup.get(this, AccountStatVM::class.java) }

    override fun getDelegateClass(): Class<AccountPersonStatDelegate> = AccountPersonStatDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeStat()
        setupExtras()
        setupFilters()
        loadStat()
    }

    private fun loadStat() {
        // projectId goes in as the second argument, after the stored worker id.
        val userId = AppDroid.getInstance().projectId
        // The worker's own id (stored by HomeFragment), so the header shows this worker's totals.
        accountStatVM.getAccountTopNewJie(LocalStorage.getLong("key_stat_worker_id", 0L), userId)
    }

    private fun observeStat() {
        // Success with data fills three labels with the month settlement, total settlement and
        // remaining salary. Success with null data leaves the labels as they were. Failure hides
        // the loading indicator and shows the message as a toast.
        observe(accountStatVM.accountTopLiveData) { data ->
            if (data.isSuccess) {
                if (data.data != null) {
                    viewDelegate.viewBinding.acctHeadView.accBenyueTv.text =
                        PriceFormatter.format(data.data.totalSettleMonthPrice)
                    viewDelegate.viewBinding.acctHeadView.accJiezhiTv.text =
                        PriceFormatter.format(data.data.totalSettlePrice)
                    viewDelegate.viewBinding.acctHeadView.accLeftMoneyTv.text =
                        PriceFormatter.format(data.data.remainingSalary)
                }
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(data.msg)
            }
        }
    }

    private fun setupExtras() {}

    private fun setupFilters() {}

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, AccountPersonStatActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
