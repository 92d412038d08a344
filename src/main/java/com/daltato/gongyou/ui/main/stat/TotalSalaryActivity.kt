/*
 * Shows the overall salary list: on start it registers an observer on
 * statisticsVM.totalSalaryLiveData, then shows the loading indicator and asks the view model for
 * the totals. Each result, success or failure, clears the loading; success hands the data to the
 * delegate's list and failure shows the message as a toast.
 */
package com.daltato.gongyou.ui.main.stat

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.StatisticsVM
import viewmodel.ViewModelLookup

class TotalSalaryActivity : BaseActivity<TotalSalaryDelegate>() {
    val statisticsVM: StatisticsVM by lazy {
        ViewModelLookup.get(this, StatisticsVM::class.java)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TotalSalaryActivity::class.java))
        }
    }

    override fun getDelegateClass() = TotalSalaryDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        
        loadTotalSalary()
        setupListeners()
        refreshData()
    }

    /**
     * This only subscribes and issues no request itself; the request comes later from refreshData.
     */
    fun loadTotalSalary() {
        observe(statisticsVM.totalSalaryLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                delegate.showSalary(result.data)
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
        statisticsVM.queryTotalSalary()
    }
}
