/*
 * Loads and edits a worker's job expectations, job-seeking status and phone-assist setting through
 * EmploymentVM, and hands the results to JobExpectDelegate for display. initView attaches the
 * LiveData observers before the first query. Each request shows a loading view that the matching
 * observer later hides. The delegate calls updateTelephoneStatus and updateJobSeekStatus back on
 * this activity, and an EventBus string event asks for a reload. The expectation list is merged
 * from the full-time and part-time lists after position markers are written into the items.
 */
package com.daltato.gongyou.ui.employment.worker

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.ui.employment.first.EmpAddRoleWorker2Activity
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.JobExpectItem
import com.daltato.gongyou.vm.bean.JobExpectResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class JobExpectActivity : BaseActivity<JobExpectDelegate>() {
    /**
     * Resolved on first use, so the observers and the requests share one EmploymentVM instance.
     */
    private val employmentVmLazy: Lazy<EmploymentVM> = lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }
    val employmentVM: EmploymentVM get() = employmentVmLazy.value

    override fun getDelegateClass(): Class<JobExpectDelegate> = JobExpectDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        bindObservers()
        initListeners()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart, which can run many times; the isRegistered checks keep
        // a single registration and let unregister run only when one exists.
        EventBus.getDefault().let { if (it.isRegistered(this)) it.unregister(this) }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().let { if (!it.isRegistered(this)) it.register(this) }
    }

    fun initListeners() {
        delegate.setClickListener({ onAddButtonClick(it) }, R.id.btnAdd)
    }

    /**
     * Delivered on the main thread, so refreshData can touch views directly; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: String?) {
        if ("EMP_QIUZHIQIWANG_REFRESH" == event) {
            refreshData()
        }
    }

    fun refreshData() {
        delegate.showLoading(null)
        employmentVM.queryJobExpectationsGroupList()
    }

    fun bindObservers() {
        observe(employmentVM.jobExpectGroupLiveData) { onExpectLoaded(it) }
        observe(employmentVM.jobSeekStatusLiveData) { onFirstModifyResult(it) }
        observe(employmentVM.phoneStatusLiveData) { onSecondModifyResult(it) }
    }

    /**
     * Tags each item with a position marker in isFirst before the merged list goes to the adapter.
     */
    private fun onExpectLoaded(result: InfoResult<JobExpectResp>) {
        // On success the response data is cast to JobExpectResp, so a successful result must carry
        // non-null data.
        if (result.isSuccess) {
            delegate.hideLoading()
            val items: MutableList<JobExpectItem> = ArrayList()
            val fullList = (result.data as JobExpectResp).fullTimeVoList
            val partList = (result.data as JobExpectResp).partTimeVoList

            // Markers go only on the first and last item of each list, and each first item also
            // gets its list size; middle items keep whatever isFirst they already have. Examples:
            // 3 full and 0 part gives full[0]=1 and full[2]=3; 1 full and 0 part gives full[0]=4;
            // 2 full and 3 part gives full[0]=1, part[0]=2 and part[2]=3; 0 full and 1 part gives
            // part[0]=6.
            if (fullList.isNotEmpty()) {
                fullList[0].isFirst = 1
                fullList[0].fullSize = fullList.size
                if (partList.isNotEmpty()) {
                    partList[0].partSize = partList.size
                    // With full-time items present, a single part-time item gets 5 while full[0]
                    // keeps 1.
                    if (partList.size == 1) {
                        partList[0].isFirst = 5
                    } else {
                        partList[0].isFirst = 2
                        partList[partList.size - 1].isFirst = 3
                    }
                } else {
                    if (fullList.size == 1) {
                        fullList[0].isFirst = 4
                    } else {
                        fullList[fullList.size - 1].isFirst = 3
                    }
                }
            } else if (partList.isNotEmpty()) {
                partList[0].partSize = partList.size
                if (partList.size == 1) {
                    partList[0].isFirst = 6
                } else {
                    partList[0].isFirst = 2
                    partList[partList.size - 1].isFirst = 3
                }
            }

            // Full-time items always come before part-time items in the merged list.
            items.addAll(fullList)
            items.addAll(partList)

            val jobStatus = (result.data as JobExpectResp).jobSeekStatus
            val phoneStatus = (result.data as JobExpectResp).telephoneAssistStatus
            val mobile = (result.data as JobExpectResp).mobile
            // A null mobile becomes an empty string before it reaches the delegate.
            delegate.showData(items, jobStatus, phoneStatus, mobile ?: "")
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * Handles the job-seek status update. The delegate already changed its own view before the
     * request, so success only shows a toast and does not reload the list.
     */
    private fun onFirstModifyResult(result: InfoResult<*>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            delegate.showToast("修改成功")
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * Handles the phone-assist status update in the same way.
     */
    private fun onSecondModifyResult(result: InfoResult<*>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            delegate.showToast("修改成功")
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * 添加求职期望
     */
    private fun onAddButtonClick(view: View) {
        // Opens the editor with no item; taps on existing items open it from the delegate with 2
        // or 3 instead of 1.
        EmpAddRoleWorker2Activity.start(this, null, null, 1)
    }

    /**
     * Called by the delegate's phone toggle; the result arrives in onSecondModifyResult, which
     * hides the loading view.
     */
    fun updateTelephoneStatus(phoneStatus: Int) {
        delegate.showLoading(null)
        employmentVM.updatePhoneStatus(phoneStatus)
    }

    /**
     * Called from the status dialog listener; the result arrives in onFirstModifyResult.
     */
    fun updateJobSeekStatus(seekStatus: Int) {
        delegate.showLoading(null)
        employmentVM.updateJobSeekStatus(seekStatus)
    }

    companion object Launcher {
        /**
         * Starts the screen with no extras, since everything is loaded in initView.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, JobExpectActivity::class.java))
        }
    }
}
