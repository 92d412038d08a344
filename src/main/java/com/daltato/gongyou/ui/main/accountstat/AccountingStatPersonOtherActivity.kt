/*
 * Loads a per-year breakdown for one project and tag, using the type read from the intent. It also
 * loads a totals header for the same keys. initView registers the LiveData observers first, then
 * sends the top-summary request and the detail request through AccountStatVM. The top result fills
 * four formatted amounts in the delegate's header binding. The detail result sets the project name
 * and hands the year list to the delegate. The loading indicator is shown only for the detail
 * request and is hidden when that request finishes, or when either request fails.
 */
package com.daltato.gongyou.ui.main.accountstat

import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlGong
import com.daltato.gongyou.vm.bean.AccountStatPersonOtherReq
import com.daltato.gongyou.vm.bean.AccountTopNewReq
import com.daltato.gongyou.vm.bean.AccountingTopResp
import viewmodel.ViewModelLookup

class AccountingStatPersonOtherActivity : BaseActivity<AccountingStatPersonOtherDelegate>() {

    companion object

    /**
     * Defaults to 0 when the extra is missing; projectId behaves the same way.
     */
    val accountRecordTagId: Long by lazy {
        intent.getLongExtra("accountRecordTagId", 0)
    }

    val projectId: Long by lazy {
        intent.getLongExtra("projectId", 0)
    }

    val type: Int by lazy { intent.getIntExtra("type", 0) }

    /**
     * Falls back to an empty string, and the delegate shows this value as the page title.
     */
    val name: String by lazy { intent.getStringExtra("name") ?: "" }

    val accountStatVM: AccountStatVM by lazy {
        ViewModelLookup.get(this, AccountStatVM::class.java)
    }

    override fun getDelegateClass(): Class<AccountingStatPersonOtherDelegate> =
        AccountingStatPersonOtherDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // Observers are registered before loadTopData and loadDetail send their requests.
        setupCallbacks()
        initViews()
        initListeners()
        initExtras()
        loadTopData()
        loadDetail()
    }

    fun initExtras() {
    }

    fun loadDetail() {
        delegate.showLoading(null)
        accountStatVM.accountPersonStatOther(AccountStatPersonOtherReq(projectId,accountRecordTagId,type))
    }

    fun loadTopData() {
        accountStatVM.getAccountTopNew(AccountTopNewReq(projectId,accountRecordTagId,type))
    }

    fun setupCallbacks() {
        observe(accountStatVM.accountTopLiveData) {
            handlePersonResult(it)
        }
        observe(accountStatVM.personStatOtherLiveData) {
            handleDetailResult(it)
        }
    }
    /**
     * A successful result with null data leaves the header unchanged.
     */
    private fun handlePersonResult(result: InfoResult<*>) {
        if (result.isSuccess) {
            result.data?.let {
                // The unchecked cast throws ClassCastException if the LiveData ever carries
                // another type.
                val data = it as AccountingTopResp
                delegate.viewBinding.accountingHead.totalValue.text = PriceFormatter.format(data.totalPayPrice)
                delegate.viewBinding.accountingHead.thisMonthValue.text = PriceFormatter.format(data.totalPayMonthPrice)
                delegate.viewBinding.accountingHead.balanceValue.text = PriceFormatter.format(data.totalSettlePrice)
                delegate.viewBinding.accountingHead.remainingValue.text = PriceFormatter.format(data.remainingSalary)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * Loading is hidden before the data is checked, so a success with null data still clears the
     * indicator.
     */
    private fun handleDetailResult(result: InfoResult<*>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            result.data?.let {
                val data = it as AccountStatPersonDtlGong
                delegate.viewBinding.personOtherGongdi.text = data.projectName
                // The year list passed here replaces whatever the adapter showed before.
                delegate.setYearData(data.accountSummaryItemYearListVos)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    fun initViews() {
    }

    fun initListeners() {
    }
}
