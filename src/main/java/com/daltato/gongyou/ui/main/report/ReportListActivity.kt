package com.daltato.gongyou.ui.main.report

import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.GongdiVM
import viewmodel.ViewModelLookup

/**
 * ReportListActivity
 *
 */
class ReportListActivity : BaseActivity<ReportListDelegate>() {

    /**
     * 工地VM
     */
    val gongdiVM by lazy { ViewModelLookup.getActivityViewModel(this, GongdiVM::class.java) }

    /**
     * 绑定view
     *
     */
    override fun viewDelegateClass() = ReportListDelegate::class.java

    /**
     * onCreate
     *
     */
    override fun onCreate() {
        // The base setup runs first, so viewDelegate is ready before swipe-back is disabled and
        // the init steps use it.
        super.onCreate()
        setSwipeBackEnable(false)
        initView()
        initData()
        initListener()
    }

    /**
     * initView
     *
     */
    private fun initView() {

    }

    /**
     * initData
     *
     */
    private fun initData() {
        // The loading dialog is shown here, but nothing in this class hides it again.
        viewDelegate.showLoadingDialog(null)
    }

    /**
     * initListener
     *
     */
    private fun initListener() {

    }

    companion object
}
