/*
 * Loads tag groups for a category and type through EmploymentVM and shows them in the delegate's
 * list. On the finish button it gathers every chosen tag into JobTagReq objects, posts that list
 * on the default EventBus and closes. The result observer is registered before loadData issues the
 * request, and the delegate's adapter must exist before submit reads it.
 */
package com.daltato.gongyou.ui.employment.boss

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.JobTagAdd
import com.daltato.gongyou.vm.bean.JobTagReq
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

class JobTagActivity : BaseActivity<JobTagDelegate>() {

    private val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }
    /**
     * A missing extra gives 0, and that 0 is still sent to getJobTagList.
     */
    private val categoryId by lazy { intent.getLongExtra("categoryId", 0) }
    private val type by lazy { intent.getIntExtra("type", 0) }

    companion object Launcher {

        fun start(context: Context, categoryId: Long, type: Int) {
            val intent = Intent(context, JobTagActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun getDelegateClass(): Class<JobTagDelegate> {
        return JobTagDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeResult()
        setupSubmit()
        loadData()
    }

    private fun loadData() {
        // The spinner is hidden in both the success and failure paths of observeResult.
        viewDelegate.showLoading(null)
        employmentVM.getJobTagList(categoryId, type)
    }

    private fun observeResult() {
        observe(employmentVM.jobTagLiveData) { result ->
            if (result.isSuccess) {
                viewDelegate.hideLoading()
                // A null list is passed on to the adapter as is.
                viewDelegate.showTags(result.data)
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(result.msg)
            }
        }
    }

    private fun setupSubmit() {
        viewDelegate.setClickListener(
            View.OnClickListener {
                val list = ArrayList<JobTagReq>()
                // Only tags with choose == 1 are kept, and groups with a null tag list are
                // skipped. For example, two groups with one and two chosen tags give a list of
                // three.
                for (tagAdd in viewDelegate.jobTagAdapter.data) {
                    tagAdd.keywordTitleTagList?.forEach {
                        if (it.choose == 1) {
                            list.add(JobTagReq(it.keywordTitleId, it.keywordTitleTagId, it.keywordTagName))
                        }
                    }
                }
                if (list.isNotEmpty()) {
                    EventBus.getDefault().post(list)
                    finish()
                } else {
                    viewDelegate.showToast("请至少选择一个标签")
                }
            },
            R.id.btnFinish
        )
    }
}
