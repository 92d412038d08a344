/*
 * Hosts the month-end worker list and reads an int type from its launch intent, defaulting to 0.
 * It subscribes to StatisticsVM's per-worker monthly result, then shows loading and requests data
 * for AppDroid's current project. On success the delegate's list is replaced; on failure the
 * message is toasted, and loading is hidden in both cases. start is the entry point that puts type
 * into the intent.
 */
package com.daltato.gongyou.ui.main.stat

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.StatisticsVM
import com.daltato.gongyou.vm.bean.StatMonthWorkerReq
import viewmodel.ViewModelLookup

class MonthUserListActivity : BaseActivity<MonthUserListDelegate>() {
    /**
     * type
     *
     */
    val type by lazy { intent.getIntExtra("type", 0) }

    /**
     * 统计VM
     */
    val statisticsVM by lazy { ViewModelLookup.get(this, StatisticsVM::class.java) }

    override fun getDelegateClass() = MonthUserListDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeData()
        requestData()
    }

    /**
     * observeData
     *
     */
    private fun observeData() {
        observe(statisticsVM.projectMonthByWorkerLiveData) {
            if (it.isSuccess) {
                viewDelegate.hideLoading()
                viewDelegate.updateWorkers(it.data)
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(it.msg)
            }
        }
    }

    /**
     * requestData
     *
     */
    private fun requestData() {
        viewDelegate.showLoading(null)
        // The request carries only the project id; type is not sent, and the delegate uses it only
        // to pick the adapter's mode.
        val statMonthReq = StatMonthWorkerReq(AppDroid.instance.projectId)
        statisticsVM.queryProjectMonthByWorker(statMonthReq)
    }

    companion object {
        fun start(context: Context, type: Int) {
            val starter = Intent(context, MonthUserListActivity::class.java)
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }
}
