package com.daltato.gongyou.ui.main.accountperson

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.AccountStatVM
import viewmodel.ViewModelLookup

/**
 * Shows the settled-for-month, settled and remaining totals for the current project.
 */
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
        val userId = AppDroid.getInstance().projectId
        // -1 is passed unchanged as the first argument to the view model.
        accountStatVM.getAccountTopNewJie(-1, userId)
    }

    private fun observeStat() {
        observe(accountStatVM.accountTopLiveData) { data ->
            if (data.isSuccess) {
                if (data.data != null) {
                    viewDelegate.viewBinding.acctHeadView.tvMonth.text =
                        PriceFormatter.format(data.data.totalSettleMonthPrice)
                    viewDelegate.viewBinding.acctHeadView.tvSettled.text =
                        PriceFormatter.format(data.data.totalSettlePrice)
                    viewDelegate.viewBinding.acctHeadView.tvRemaining.text =
                        PriceFormatter.format(data.data.remainingSalary)
                }
            } else {
                viewDelegate.hideLoading()
                // The failure message from the result is shown to the user as it is.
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
