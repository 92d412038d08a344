/*
 * Shows one project's salary detail for one worker: three header totals and a paged list of
 * settlement rows. initView registers two observers first, then sends the header request to
 * accountStatVM and starts paging through statisticsVM. Paging is owned by pageWrapper, which for
 * each page asks for pageIndex with a page size of 10, filtered by projectId and workerId. Page
 * results arrive on totalSalaryNewLiveData and are handed to the delegate, with reloadDetail as
 * its callback. A failure from either request clears the loading and shows the message.
 */
package com.daltato.gongyou.ui.main.stat

import android.content.Context
import android.content.Intent
import paging.PageWrapper
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.StatisticsVM
import com.daltato.gongyou.vm.bean.TotalSalaryPageListReq
import viewmodel.ViewModelLookup

class TotalSalaryDetailActivity : BaseActivity<TotalSalaryDetailDelegate>() {
    /**
     * These are read with literal keys that must match the constants used by start; a missing name
     * becomes an empty string and missing ids become 0.
     */
    val projectName: String by lazy {
        intent.getStringExtra("projectName") ?: ""
    }

    val projectId: Long by lazy {
        intent.getLongExtra("projectId", 0L)
    }
    
    val workerId: Long by lazy {
        intent.getLongExtra("workerId", 0L)
    }
    
    private val statisticsVM: StatisticsVM by lazy {
        ViewModelLookup.get(this, StatisticsVM::class.java)
    }

    val accountStatVM: AccountStatVM by lazy {
        ViewModelLookup.get(this, AccountStatVM::class.java)
    }

    /**
     * It is created on first use, which reads delegate.salaryDetailNewAdapter, so it must not be
     * touched before the delegate's initView has assigned that lateinit adapter.
     */
    val pageWrapper: PageWrapper by lazy {
        delegate.initRefresh(delegate.salaryDetailNewAdapter, delegate.viewBinding.smartRefreshLayout, { pageIndex, _ ->
            statisticsVM.queryTotalSalaryNew(
                TotalSalaryPageListReq(
                    pageIndex, 
                    10, 
                    projectId, 
                    workerId
                )
            )
        }, false)
    }

    companion object {
        private const val EXTRA_PROJECT_ID = "projectId"
        private const val EXTRA_PROJECT_NAME = "projectName"
        private const val WORKER_ID = "workerId"
        
        /**
         * 启动明细页面
         */
        fun start(context: Context, projectId: Long,workerId: Long ,projectName: String) {
            context.startActivity(Intent(context, TotalSalaryDetailActivity::class.java).apply {
                putExtra(EXTRA_PROJECT_ID, projectId)
                putExtra(EXTRA_PROJECT_NAME, projectName)
                putExtra(WORKER_ID, workerId)
            })
        }
    }

    override fun getDelegateClass() = TotalSalaryDetailDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        
        observeData()
        initViews()
        loadTopStats()
        reloadDetail()
    }

    fun initViews() {
        // 适配器和UI设置在delegate中完成
    }

    fun loadTopStats() {
        // The header totals come back on accountTopLiveData and are handled in observeData.
        accountStatVM.getAccountTopNewJie(workerId, projectId)
    }

    fun observeData() {
        observe(accountStatVM.accountTopLiveData) { result ->
            if (result.isSuccess) {
                // A successful result with null data leaves the header as it was; otherwise each
                // amount is formatted by PriceFormatter.
                result.data?.let { accountingTop ->
                    delegate.viewBinding.headBinding.apply {
                        zongMoney.text = PriceFormatter.format(accountingTop.totalSalary)
                        zongJie.text = PriceFormatter.format(accountingTop.totalSettlePrice)
                        accLeftMoney.text = PriceFormatter.format(accountingTop.remainingSalary)
                    }
                }
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }

        observe(statisticsVM.totalSalaryNewLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                // The trailing lambda passed to loadPageData reruns reloadDetail, which restarts
                // paging.
                delegate.loadPageData(result.data, false) {
                    reloadDetail()
                }
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }
    }

    fun reloadDetail() {
        // request(true) restarts paging; the loading shown here is cleared by the totalSalaryNew
        // observer.
        delegate.showLoading(null)
        pageWrapper.request(true)
    }
}
