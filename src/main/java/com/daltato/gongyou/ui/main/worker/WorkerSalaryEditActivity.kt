/*
 * Sets the day wage and overtime price for one worker or for a batch of workers in the current
 * project. The launch arguments arrive as intent extras read lazily. In edit mode with a single
 * worker the fields are prefilled. Confirm validates both numbers, builds one WorkerSalaryInner
 * per worker and sends a WorkerSalaryReq through WorkerManageVM. On success it posts
 * "WORKER_REFRESH_ALL" so the manage screen reloads, then closes itself.
 */
package com.daltato.gongyou.ui.main.worker

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.WorkerManageVM
import com.daltato.gongyou.vm.bean.WorkerOut
import com.daltato.gongyou.vm.bean.WorkerSalaryInner
import com.daltato.gongyou.vm.bean.WorkerSalaryReq
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

class WorkerSalaryEditActivity : BaseActivity<WorkerSalaryEditDelegate>() {

    private val workerList by lazy {
        // The typed overload exists only from API 33; older devices use the untyped call.
        if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableArrayListExtra("workerList", WorkerOut::class.java) as ArrayList<WorkerOut>?
        else
            intent.getParcelableArrayListExtra<WorkerOut>("workerList")
    }

    /**
     * When this single worker is present, submit uses it and ignores workerList.
     */
    private val worker by lazy {
        intent.getParcelableExtra<WorkerOut>("worker")
    }

    val gongType by lazy { intent.getIntExtra("gongType", 0) }

    val type by lazy { intent.getIntExtra("type", 0) }

    private val workerVM: WorkerManageVM by lazy { ViewModelLookup.get(this, WorkerManageVM::class.java) }

    override fun getDelegateClass(): Class<WorkerSalaryEditDelegate> {
        return WorkerSalaryEditDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeResult()
        setClickListener()
        fillPrices()
    }


    private fun observeResult() {
        observe(workerVM.getSalaryInfoResult()) {
            if (it.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("修改成功")
                // WorkerManageNewActivity reloads its list on this string before this screen
                // closes.
                EventBus.getDefault().post("WORKER_REFRESH_ALL")
                this@WorkerSalaryEditActivity.finish()
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
    }

    private fun setClickListener() {
        delegate.setClickListener(View.OnClickListener {
            submit()
        }, R.id.btnConfirm)
    }

    private fun fillPrices() {
        val worker = this@WorkerSalaryEditActivity.worker
        // Prefills only for type 1 with a single worker; batch edits and type 0 start with empty
        // fields.
        if (type == 1 && worker != null) {
            delegate.viewBinding.etWorkPrice.setText(PriceFormatter.format(worker.workPrice))
            delegate.viewBinding.etOverTimePrice.setText(PriceFormatter.format(worker.overTimePrice))
        }
    }

    private fun submit() {

        val workPriceText = delegate.viewBinding.etWorkPrice.text.toString().trim();
        if (workPriceText.isEmpty()) {
            delegate.showToast("请输入工资");
            return;
        }
        // Text that is not a number, such as "." or "1,5", shows a message and stops submission.
        val workPrice = workPriceText.toDoubleOrNull() ?: run {
            delegate.showToast("请输入正确的工资");
            return;
        };

        val overTimePriceText = delegate.viewBinding.etOverTimePrice.text.toString().trim();
        // Overtime is optional: empty becomes 0.0 and "12.5" becomes 12.5, while non-numeric text
        // shows a message and stops the submit.
        var overTimePrice = if (overTimePriceText.isEmpty()) 0.0 else (overTimePriceText.toDoubleOrNull() ?: run {
            delegate.showToast("请输入正确的加班费");
            return;
        });

        val workerSalaryList: MutableList<WorkerSalaryInner> = ArrayList();
        val worker = this@WorkerSalaryEditActivity.worker;
        // A single worker yields one entry; otherwise every worker in workerList gets the same two
        // prices, and a null list leaves the salary list empty.
        if (worker != null) {
            workerSalaryList.add(WorkerSalaryInner(worker.projectWorkerId, worker.workerId, workPrice, overTimePrice));
        } else {
            workerList?.forEach {
                workerSalaryList.add(WorkerSalaryInner(it.projectWorkerId, it.workerId, workPrice, overTimePrice));
            };
        }

        // Read at submit time from AppDroid, the same source WorkerManageNewActivity uses.
        val projectId = AppDroid.instance.projectId;

        val workerSalaryReq = WorkerSalaryReq(
            projectId, workerSalaryList
        );

        delegate.showLoading(null)
        workerVM.setSalaryInfo(workerSalaryReq)
    }


    companion object Launcher {
        fun start(context: Context, type: Int, gongType: Int, worker: WorkerOut?, workerList: List<WorkerOut>?) {
            val intent = Intent(context, WorkerSalaryEditActivity::class.java)
            intent.putExtra("type", type)//0 新增 1编辑
            intent.putExtra("gongType", gongType)
            intent.putExtra("worker", worker)
            // Copied into an ArrayList because the extra requires one; a null list stays null.
            intent.putParcelableArrayListExtra("workerList", workerList?.let { ArrayList(it) })
            context.startActivity(intent)
        }
    }

}
