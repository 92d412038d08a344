/*
 * Opens a worker's record statistics and decides, before the delegate builds its fragments,
 * whether the data covers one year or several. Launch parameters arrive as intent extras written
 * by start and are read lazily with defaults such as projectId -1 and monthType 0. Unless
 * monthType is 3, it asks StatisticsVM for the worker's one-or-multi-year flag and calls
 * setupFragments when the answer arrives; yearType stays 0 until then.
 */
package com.daltato.gongyou.ui.main.stat

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.StatisticsVM
import com.daltato.gongyou.vm.bean.StatOneOrMultiYear
import viewmodel.ViewModelLookup

class RecordStatActivity : BaseActivity<RecordStatDelegate>() {
    /**
     * workerId
     *
     */
    val workerId by lazy { intent.getLongExtra("workerId", 0) }

    /**
     * projectId
     *
     */
    val projectId by lazy { intent.getLongExtra("projectId", -1) }

    /**
     * gongOrTimeType
     *
     */
    val gongOrTimeType by lazy { intent.getIntExtra("gongOrTimeType", 0) }

    /**
     * month
     *
     */
    val month by lazy { intent.getIntExtra("month", 0) }

    /**
     * year
     *
     */
    val year by lazy { intent.getIntExtra("year", 0) }

    /**
     * monthType
     *
     */
    val monthType by lazy { intent.getIntExtra("monthType", 0) }

    /**
     * isOneYearData
     *
     */
    private var yearType = 0

    /**
     * 统计VM
     */
    val statisticsVM by lazy { ViewModelLookup.get(this, StatisticsVM::class.java) }

    override fun getDelegateClass() = RecordStatDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeData()
        // monthType 3, as MonthUserListDelegate passes it, skips the query and builds fragments at
        // once with yearType still 0.
        if (monthType != 3) {
            requestData()
        } else {
            viewDelegate.setupFragments(yearType, monthType)
        }
    }

    /**
     * observeData
     *
     */
    private fun observeData() {
        observe(statisticsVM.gongdiIsOneLiveData) {
            if (it.isSuccess) {
                viewDelegate.hideLoading()
                // isOne from the response becomes yearType; the cast throws if data is not a
                // StatOneOrMultiYear.
                yearType = (it.data as StatOneOrMultiYear).isOne
                viewDelegate.setupFragments(yearType, monthType)
            } else {
                viewDelegate.hideLoading()
                // On failure the fragments are still built, using the current yearType, which is 0
                // unless an earlier response set it.
                viewDelegate.setupFragments(yearType, monthType)
            }
        }
    }

    /**
     * requestData
     *
     */
    private fun requestData() {
        viewDelegate.showLoading(null)
        statisticsVM.queryGongdiIsOne(workerId)
    }

    companion object {
        /**
         * Each argument goes into an extra under its own name. projectId comes after
         * gongOrTimeType in the parameter order, so positional callers must keep that order.
         */
        fun start(
            context: Context,
            workerId: Long,
            gongOrTimeType: Int,
            projectId: Long,
            month: Int,
            year: Int,
            monthType: Int
        ) {
            val starter = Intent(context, RecordStatActivity::class.java)
            starter.putExtra("workerId", workerId)
            starter.putExtra("gongOrTimeType", gongOrTimeType)
            starter.putExtra("projectId", projectId)
            starter.putExtra("month", month)
            starter.putExtra("year", year)
            starter.putExtra("monthType", monthType)
            context.startActivity(starter)
        }

    }
}
