/*
 * Lists the current project's workers in one of two states and lets the user delete, resign or
 * restore the checked ones. The intent's type decides which list from the response is shown and
 * whether the confirm button resigns or restores workers. Every request shows a loading indicator
 * on the delegate, and the matching observer hides it. Each successful change reloads the list and
 * sets dataChanged, so closing the screen posts one refresh event. Selection lives in the
 * delegate's adapter rows, and the button handlers scan those rows.
 */
package com.daltato.gongyou.ui.main.worker

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.dialog.ConfirmDialog.ConfirmDialogListener
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.WorkerManageVM
import com.daltato.gongyou.vm.bean.WorkerListReq
import com.daltato.gongyou.vm.bean.WorkerListResp
import com.daltato.gongyou.vm.bean.WorkerOut
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

class WorkerListActivity : BaseActivity<WorkerListDelegate>() {
    // type 0 取消在岗 1 在岗人员
    val type: Int by lazy { intent.getIntExtra("type", 0) }
    /**
     * This is read once in initView and reused by every request, so a later change to the global
     * project does not affect an open list.
     */
    private var projectId: Long = 0
    /**
     * Any successful delete, resign or restore sets this flag, and nothing resets it, so several
     * changes still produce a single refresh post.
     */
    private var dataChanged = false
    val workerVM: WorkerManageVM by lazy {
        ViewModelLookup.get(
            this,
            WorkerManageVM::class.java
        )
    }

    override fun getDelegateClass() = WorkerListDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // projectId has to be set before loadWorkers runs, and the observers are registered before
        // the first query is sent.
        projectId = AppDroid.getInstance().projectId
        observeData()
        setupClickListeners()
        loadWorkers()
    }

    override fun onDestroy() {
        // The event is posted before super.onDestroy, and only when at least one change succeeded.
        if (dataChanged) {
            EventBus.getDefault().post("WORKER_REFRESH_ALL")
        }
        super.onDestroy()
    }

    fun loadWorkers() {
        val req = WorkerListReq(projectId, type)
        delegate.showLoading(null)
        workerVM.queryWorkerList(req)
    }

    fun setupClickListeners() {
        // Collects the ids of rows whose choose flag is 1. With flags 1, 0 and 1 on three rows,
        // the list holds the first and third workerId. An empty selection only shows a toast.
        delegate.setClickListener({ v: View? ->
            val list: MutableList<Long> = ArrayList<Long>()
            for (bean in delegate.offOnAdapter.data) {
                if (bean.choose == 1) {
                    list.add(bean.workerId)
                }
            }
            if (list.isEmpty()) {
                delegate.showToast(getString(R.string.hint_worker_no_choose))
                return@setClickListener
            }
            // Only the left button is shown, and it is the confirm button. Deletion starts from
            // onLeftClick, and every callback dismisses the dialog.
            ConfirmDialog.showIn(
                this@WorkerListActivity
            )
                .setTitle(getString(R.string.dialog_delete_tip))
                .setMessage(getString(R.string.dialog_delete_worker_text2))
                .hideRightButton()
                .setLeftButtonText(getString(R.string.dialog_confirm))
                .setListener(object : ConfirmDialogListener {
                    override fun onLeftClick(fragment: DialogFragment?) {
                        deleteWorkers(list)
                        fragment?.dismissAllowingStateLoss()
                    }

                    override fun onRightClick(fragment: DialogFragment?) {
                        fragment?.dismissAllowingStateLoss()
                    }

                    override fun onNeutralClick(fragment: DialogFragment?) {
                        fragment?.dismissAllowingStateLoss()
                    }
                })
        }, R.id.btnDelete)
        delegate.setClickListener({ v: View? ->
            val list: MutableList<Long> = ArrayList<Long>()
            for (bean in delegate.offOnAdapter.data) {
                if (bean.choose == 1) {
                    list.add(bean.workerId)
                }
            }
            if (list.isEmpty()) {
                delegate.showToast(getString(R.string.hint_worker_no_choose))
                return@setClickListener
            }
            // Type 1 sends the checked workers off the job, and any other type puts them back on.
            if (type == 1) {
                resignWorkers(list)
            } else {
                restoreWorkers(list)
            }
        }, R.id.btnConfirm)
    }

    fun deleteWorkers(workerList: List<Long>) {
        delegate.showLoading(null)
        workerVM.deleteWorker(projectId, workerList)
    }

    fun resignWorkers(workerList: List<Long>) {
        delegate.showLoading(null)
        workerVM.workerOffJob(projectId, workerList)
    }

    fun restoreWorkers(workerList: List<Long>) {
        delegate.showLoading(null)
        workerVM.workerReOnJob(projectId, workerList)
    }

    fun showWorkers(workerListResp: WorkerListResp) {
        // The response carries both lists, but only one is shown, chosen by the same type rule as
        // the confirm button.
        val list: List<WorkerOut> = workerListResp.employedWorkerList
        val restlist: List<WorkerOut> = workerListResp.resignationWorkerList
        if (type == 1) {
            delegate.setWorkerList(list)
        } else {
            delegate.setWorkerList(restlist)
        }
    }

    fun observeData() {
        // Each handler hides the loading indicator on both branches. On success the change
        // handlers reload the list, which shows loading again until this list handler runs.
        observe(workerVM.getWorkerListResult()) { listResp ->
            if (listResp.isSuccess) {
                delegate.hideLoading()
                showWorkers(listResp.data)
            } else {
                delegate.hideLoading()
                delegate.showToast(listResp.msg)
            }
        }
        observe(workerVM.getWorkerOffJobResult()) { resp ->
            if (resp.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("工人离职成功")
                dataChanged = true
                loadWorkers()
            } else {
                delegate.hideLoading()
                delegate.showToast(resp.msg)
            }
        }
        observe(workerVM.getWorkerReOnJobResult()) { resp ->
            if (resp.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("恢复在职成功")
                dataChanged = true
                loadWorkers()
            } else {
                delegate.hideLoading()
                delegate.showToast(resp.msg)
            }
        }
        observe(workerVM.getDeleteWorkerResult()) { resp ->
            if (resp.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("删除成功")
                dataChanged = true
                loadWorkers()
            } else {
                delegate.hideLoading()
                delegate.showToast(resp.msg)
            }
        }
    }

    companion object Launcher {
        /**
         * Passes type as the extra that the lazy type property reads.
         */
        fun start(context: Context, type: Int) {
            val it = Intent(context, WorkerListActivity::class.java).also { it ->
                it.putExtra("type", type)
            }
            context.startActivity(it)
        }
    }
}
