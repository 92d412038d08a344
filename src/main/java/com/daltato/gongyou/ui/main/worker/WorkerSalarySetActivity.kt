/*
 * Lists the current project's workers for salary management and sends the chosen ones to
 * WorkerSalaryEditActivity. initView subscribes to the view model's all-list result before it
 * starts the query, so the response passes through onWorkersLoaded into the delegate's dataList
 * and adapter. Selection lives on each WorkerOut's choose flag, which submitChosenWorkers reads
 * back from the adapter. EventBus stays registered from onStart until onDestroy, so a
 * WORKER_REFRESH_ALL string event re-runs the same load.
 */
package com.daltato.gongyou.ui.main.worker

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.WorkerManageVM
import com.daltato.gongyou.vm.bean.WorkerAllListReq
import com.daltato.gongyou.vm.bean.WorkerOut
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class WorkerSalarySetActivity : BaseActivity<WorkerSalarySetDelegate>() {

    companion object {
        /**
         * The type extra comes back as salaryType, which feeds the delegate's adapter mode and the
         * edit screen.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, WorkerSalarySetActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first access, and an intent without the extra yields 0.
     */
    private val typeLazy = lazy { intent.getIntExtra("type", 0) }

    private val workerVMLazy = lazy { ViewModelLookup.get(this, WorkerManageVM::class.java) }

    val salaryType: Int
        get() = typeLazy.value
    val workerVM: WorkerManageVM
        get() = workerVMLazy.value

    fun observeWorkers() {
        observe(workerVM.getCurAllListResult()) {
            onWorkersLoaded(it)
        }
    }

    /**
     * Loading is hidden on both outcomes. On success, assigning dataList also replaces the
     * adapter's list.
     */
    private fun onWorkersLoaded(result: InfoResult<List<WorkerOut>>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            delegate.dataList = result.data
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * Collects only items whose choose is exactly 1, and with none it shows a toast and starts
     * nothing. Otherwise the edit screen opens in mode 1 with a null single item and the chosen
     * list.
     */
    fun submitChosenWorkers() {
        val list = mutableListOf<WorkerOut>()
        for (workerOut in delegate.salaryAdapter.data) {
            if (workerOut.choose == 1) {
                list.add(workerOut)
            }
        }
        if (list.isEmpty()) {
            delegate.showToast(getString(R.string.hint_salary_no_choose))
        } else {
            WorkerSalaryEditActivity.start(this, 1, salaryType, null, list)
        }
    }

    fun loadWorkers() {
        // The indicator stays visible until onWorkersLoaded receives a result.
        delegate.showLoading(null)
        workerVM.queryCurAllList(WorkerAllListReq(AppDroid.getInstance().projectId, 1, -1))
    }

    fun setChangeClickListener() {
        delegate.setClickListener({
            onChangeClick(it)
        }, R.id.btnChange)
    }

    private fun onChangeClick(view: View) {
        submitChosenWorkers()
    }

    override fun getDelegateClass(): Class<WorkerSalarySetDelegate> {
        return WorkerSalarySetDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeWorkers()
        setChangeClickListener()
        loadWorkers()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().let {
            if (it.isRegistered(this@WorkerSalarySetActivity)) {
                it.unregister(this@WorkerSalarySetActivity)
            }
        }
    }

    /**
     * The isRegistered checks mean repeated onStart calls register only once.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().let {
            if (!it.isRegistered(this@WorkerSalarySetActivity)) {
                it.register(this@WorkerSalarySetActivity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: String) {
        if ("WORKER_REFRESH_ALL" == event) {
            loadWorkers()
        }
    }
}
