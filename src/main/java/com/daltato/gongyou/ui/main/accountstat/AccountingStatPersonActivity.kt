/*
 * Shows one worker's statistics within a project. It reads workerId, projectId and name from the
 * intent, then requests the header totals and the per-person detail from AccountStatVM. The
 * delegate receives both results. bindViewModel subscribes to accountTopLiveData and
 * personStatJieLiveData before loadPersonTotal and loadAccountData send their requests. Only the
 * detail request shows a loading state, and only its observer hides that state on success.
 */
package com.daltato.gongyou.ui.main.accountstat

import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountStatPersonJie
import com.daltato.gongyou.vm.bean.AccountingTopResp
import viewmodel.ViewModelLookup

/**
 * 人员统计
 */
class AccountingStatPersonActivity : BaseActivity<AccountingStatPersonDelegate>() {

    /**
     * When the extras are missing, workerId falls back to 0 and projectId to -1.
     */
    private val workerId by lazy {
        intent.getLongExtra("workerId", 0L)
    }

    private val projectId by lazy {
        intent.getLongExtra("projectId", -1)
    }

    /**
     * Never null, because a missing extra becomes an empty string.
     */
    val name by lazy {
        intent.getStringExtra("name") ?: ""
    }

    private val accountStatVM by lazy {
        ViewModelLookup.get(this, AccountStatVM::class.java)
    }

    override fun getDelegateClass() = AccountingStatPersonDelegate::class.java
    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        bindViewModel()
        initViews()
        initHeader()
        initData()
        loadPersonTotal()
        loadAccountData()
    }
    private fun loadAccountData() {
        delegate.showLoading(null)
        // Uses the projectId passed in the intent, as the header total does.
        accountStatVM.getAccountPersonStatJie(workerId, projectId)
    }
    /**
     * Sends the same worker and project pair as loadAccountData, so the totals and the detail
     * cover the same scope.
     */
    private fun loadPersonTotal() {
        accountStatVM.getAccountTopNewJie(workerId, projectId)
    }

    private fun bindViewModel() {
        // The header always maps the settle, salary and remaining-salary fields, the same fields
        // the month screen uses when item is 10.
        observe(accountStatVM.accountTopLiveData) { result ->
            if (result.isSuccess) {
                result.data?.let {
                    delegate.viewBinding.accountingHead.totalValue.text = PriceFormatter.format((result.data as AccountingTopResp).totalSettlePrice)
                    delegate.viewBinding.accountingHead.thisMonthValue.text = PriceFormatter.format((result.data as AccountingTopResp).totalSettleMonthPrice)
                    delegate.viewBinding.accountingHead.balanceValue.text = PriceFormatter.format((result.data as AccountingTopResp).totalSalary)
                    delegate.viewBinding.accountingHead.remainingValue.text = PriceFormatter.format((result.data as AccountingTopResp).remainingSalary)
                }
            } else {
                delegate.hideLoading()
                delegate.showError(result.msg)
            }
        }
        // One response fills two parts of the delegate: the statistics detail list goes to
        // setHeadData and the summary list goes to setGongData. A successful result with null data
        // hides loading and leaves both parts unchanged.
        observe(accountStatVM.personStatJieLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                result.data?.let {
                    delegate.setHeadData((result.data as AccountStatPersonJie).accountRecordStatisticsDetailInfoVoList)
                    delegate.setGongData((result.data as AccountStatPersonJie).accountSummaryListInfoVoList)
                }
            } else {
                delegate.hideLoading()
                delegate.showError(result.msg)
            }
        }
    }
    private fun initViews() {

    }

    private fun initHeader() {

    }

    /**
     * Sets three of the four header labels; balanceLabel keeps the text from the layout.
     */
    private fun initData() {
        delegate.viewBinding.accountingHead.totalLabel.text = "总借支"
        delegate.viewBinding.accountingHead.thisMonthLabel.text = "本月借支"
        delegate.viewBinding.accountingHead.remainingLabel.text = "剩余工资"
    }

    companion object {

    }
}
