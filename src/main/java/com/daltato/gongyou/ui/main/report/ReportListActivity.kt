/*
 * Hosts the report download screen, with ReportListDelegate as its view, automatic status bar
 * handling turned off and a loading indicator shown at start. GongdiVM is looked up lazily on
 * first access.
 */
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
    val gongdiVM by lazy { ViewModelLookup.get(this, GongdiVM::class.java) }

    /**
     * 绑定view
     *
     */
    override fun getDelegateClass() = ReportListDelegate::class.java

    /**
     * onCreate
     *
     */
    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        initViews()
        // initData runs after initViews and before initListener, and its only step is to show the
        // delegate's loading indicator.
        initData()
        initListener()
    }

    /**
     * initView
     *
     */
    private fun initViews() {

    }

    /**
     * initData
     *
     */
    private fun initData() {
        viewDelegate.showLoading(null)
    }

    /**
     * initListener
     *
     */
    private fun initListener() {

    }

    companion object
}
