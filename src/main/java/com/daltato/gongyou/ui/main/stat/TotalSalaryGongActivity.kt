/*
 * Shows the salary breakdown for a single worker. initView registers an observer on
 * statisticsVM.totalSalaryLiveData, then shows the loading indicator and requests totals for
 * workerId. Each result clears the loading; success passes the data to the delegate's bindSalary
 * and failure shows the message as a toast.
 */
package com.daltato.gongyou.ui.main.stat

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.StatisticsVM
import viewmodel.ViewModelLookup

class TotalSalaryGongActivity : BaseActivity<TotalSalaryGongDelegate>() {
    /**
     * This is read with the same key that start writes; a missing extra gives 0, which is still
     * sent to queryTotalSalaryByWorker.
     */
    val workerId: Long by lazy {
        intent.getLongExtra("workerId", 0L)
    }
    
    val statisticsVM: StatisticsVM by lazy {
        ViewModelLookup.get(this, StatisticsVM::class.java)
    }

    companion object {
        /**
         * 启动明细页面
         */
        fun start(context: Context, workerId: Long) {
            context.startActivity(Intent(context, TotalSalaryGongActivity::class.java).apply {
                putExtra("workerId", workerId)
            })
        }
    }

    override fun getDelegateClass() = TotalSalaryGongDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        
        observeData()
        setupListeners()
        refreshData()
    }

    fun observeData() {

        observe(statisticsVM.totalSalaryLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                delegate.bindSalary(result.data)
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }
    }

    fun setupListeners() {
    }


    fun refreshData() {
        delegate.showLoading(null)
        statisticsVM.queryTotalSalaryByWorker(workerId)
    }
}
