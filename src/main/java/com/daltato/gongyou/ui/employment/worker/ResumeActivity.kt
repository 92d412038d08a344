/*
 * Drives the online resume screen: it loads the resume through EmploymentVM, shows it via
 * ResumeDelegate, and keeps the editable location, advantages text and job-seek status as activity
 * state that saveResume sends back. The city and advantages text come back as EventBus events,
 * while the status comes from JobStatusDialog through JobStatusListener. Load and save results
 * arrive through LiveData observers, and each observer hides the loading indicator on both success
 * and failure. A refresh string event reloads the resume, which also rebuilds the job expectation
 * rows.
 */
package com.daltato.gongyou.ui.employment.worker

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.ui.employment.first.EmpAddRoleWorker2Activity
import com.daltato.gongyou.ui.employment.worker.dialog.JobStatusDialog
import com.daltato.gongyou.ui.map.MapCityChooseActivity2
import com.daltato.gongyou.ui.my.PersonalInfoActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.ChooseCityBean
import com.daltato.gongyou.vm.bean.JobExpectItem
import com.daltato.gongyou.vm.bean.ResumeAdvInput
import com.daltato.gongyou.vm.bean.ResumeEditBean
import com.daltato.gongyou.vm.bean.ZhaopinDetail

import viewmodel.ViewModelLookup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResumeActivity : BaseActivity<ResumeDelegate>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ResumeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getDelegateClass(): Class<ResumeDelegate> {
        return ResumeDelegate::class.java
    }

    val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }
    var personalAdvantages: String = ""
    var areaCode: String = ""
    var province: String = ""
    var city: String = ""
    var area: String = ""
    /**
     * Defaults to 1 until bindResume copies the server value; JobStatusListener changes it, and
     * saveResume sends it.
     */
    var jobSeekStatus: Int = 1
    /** Set while this screen's own city picker is open, so only its answer changes the city. */
    private var waitingCity = false
    /**
     * Holds the last non-null expectation list from a load; onExpectItemClick reads its size.
     */
    var expectItems: List<JobExpectItem>? = null

    override fun initView() {
        super.initView()
        delegate.hideLoading()
        // Observers are attached before loadResume issues the request, so onResumeLoaded handles
        // the result.
        observeData()
        bindClicks()
        loadResume()
    }

    fun loadResume() {
        delegate.showLoading(null)
        employmentVM.getResumeOnlineDetailInfo()
    }

    fun observeData() {
        observe(employmentVM.resumeOnlineLiveData) { result ->
            onResumeLoaded(
                result
            )
        }

        observe(employmentVM.resumeEditLiveData) { result -> onResumeSaved(result) }
    }

    private fun onResumeLoaded(result: InfoResult<*>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            // A successful result with null data hides the indicator but leaves the views and
            // fields as they were.
            if (result.data != null) {
                delegate.bindData(result.data as ZhaopinDetail)
                // A null expectation list leaves the earlier rows and expectItems as they were,
                // because this is the only call to renderJobExpects.
                if ((result.data as ZhaopinDetail).jobExpectations != null) {
                    expectItems = (result.data as ZhaopinDetail).jobExpectations
                    renderJobExpects((result.data as ZhaopinDetail).jobExpectations)
                }
                bindResume(result.data as ZhaopinDetail)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * Only reports the outcome; the screen is not reloaded after a successful save.
     */
    private fun onResumeSaved(result: InfoResult<*>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            delegate.showToast("修改成功")
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * Copies editable fields (and the job-seek status) into the activity so later edits and
     * saveResume work from them; null
     * location parts become empty strings.
     */
    fun bindResume(detail: ZhaopinDetail?) {
        if (detail == null) return
        personalAdvantages = detail.personalAdvantages
        jobSeekStatus = detail.jobSeekStatus

        delegate.viewBinding.tvAdvantage.text = personalAdvantages
        areaCode = detail.areaCode ?: ""
        province = detail.province ?: ""
        city = detail.city ?: ""
        area = detail.area ?: ""

        delegate.viewBinding.tvCity.text = city
    }

    fun updateJobSeekStatus(status: Int) {
        jobSeekStatus = status
    }

    fun saveResume() {
        // The city is the one required field: without it no request is sent and no loading
        // indicator is shown.
        if (TextUtils.isEmpty(city)) {
            delegate.showToast("请选择工作城市")
            return
        }
        if (TextUtils.isEmpty(personalAdvantages)) {
            personalAdvantages = ""
        }
        val resumeEditBean = ResumeEditBean(
            area,
            areaCode,
            city,
            province,
            personalAdvantages,
            jobSeekStatus
        )
        delegate.showLoading(null)
        // The outcome arrives through resumeEditLiveData and is handled by onResumeSaved.
        employmentVM.addOrUpdateResumeOnline(resumeEditBean)
    }

    fun bindClicks() {
        delegate.setClickListener({ onCityClick(it) }, R.id.resumeCity)
        delegate.setClickListener({ onStatusClick(it) }, R.id.vStatus)
        delegate.setClickListener({ onAdvantageClick(it) }, R.id.vAdvantage)
        delegate.setClickListener({ onPersonalClick(it) }, R.id.vPersonal)
        delegate.setClickListener({ onAddQwClick(it) }, R.id.vAddQw)
        delegate.setClickListener({ onSaveClick(it) }, R.id.btnSave)
    }

    private fun onCityClick(view: View) {
        waitingCity = true
        MapCityChooseActivity2.start(this, 0)
    }

    private fun onStatusClick(view: View) {
        val dialogFragment = JobStatusDialog.Factory.create()
        // The listener holds this activity and updates both the stored status and its label when
        // an option is chosen.
        dialogFragment.setListener(JobStatusListener(this))
        dialogFragment.show(supportFragmentManager, "jobDialog")
    }

    private fun onAdvantageClick(view: View) {
        AdvantageEditActivity.start(this, personalAdvantages)
    }

    private fun onPersonalClick(view: View) {
        PersonalInfoActivity.start(this)
    }

    private fun onAddQwClick(view: View) {
        // Passes 1 as the last argument, while expectation rows pass 2 or 3 depending on how many
        // expectations exist.
        EmpAddRoleWorker2Activity.start(
            this,
            null,
            null,
            1
        )
    }

    private fun onSaveClick(view: View) {
        saveResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdvInput(input: ResumeAdvInput?) {
        if (input != null) {
            personalAdvantages = input.content
            delegate.viewBinding.tvAdvantage.text = personalAdvantages
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityRespEvent(event: ChooseCityBean) {
        // Cities picked on other screens (e.g. an expectation form opened from here) are not ours.
        if (!waitingCity) return
        // Cleared on the first accepted event, so a later pick made on another screen does not
        // overwrite this city.
        waitingCity = false
        delegate.viewBinding.tvCity.text = event.city
        areaCode = event.areaCode
        province = event.province
        city = event.city
        area = event.areaName
    }

    /**
     * Registration lasts from onStart until onDestroy, so events posted while this screen is
     * covered by the picker or editor still reach it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check stops onStart, which runs again each time the screen returns to the
        // foreground, from registering a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(message: String?) {
        // Every other string is ignored; the refresh message reloads the whole resume, including
        // the expectation rows.
        when (message) {
            "EMP_QIUZHIQIWANG_REFRESH" -> {
                loadResume()
            }
        }
    }

    fun renderJobExpects(jobExpects: List<JobExpectItem>?) {
        // Clearing first keeps a reload from duplicating rows; a null list leaves the container
        // empty.
        delegate.viewBinding.expectContainer.removeAllViews()
        if (jobExpects == null) return
        for (i in jobExpects.indices) {
            val item = jobExpects[i]
            // With three items, only index 2 is last, so only that row hides its divider.
            val isLast = i == jobExpects.size - 1
            val child = createExpectView(item, isLast)
            delegate.viewBinding.expectContainer.addView(child)
        }
    }

    fun createExpectView(item: JobExpectItem, isLast: Boolean): View {
        val child = View.inflate(this, R.layout.emp_resume_expect_item, null)
        val workerName: TextView = child.findViewById<TextView>(R.id.expectName)!!
        val workerSalary: TextView = child.findViewById<TextView>(R.id.expectSalary)!!
        val divider: View = child.findViewById<View>(R.id.expectDivider)!!

        workerName.text = item.jobCategoryName

        var unit = "元"
        // salaryType 2 uses the per-day unit; any other value uses the plain unit.
        if (item.salaryType == 2) {
            unit = "元/天"
        }

        workerSalary.text =
            (PriceFormatter.format(item.salaryStart) + "-" + PriceFormatter.format(item.salaryEnd) + unit)

        if (isLast) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }

        child.setOnClickListener { view: View -> onExpectItemClick(item, view) }
        return child
    }

    private fun onExpectItemClick(item: JobExpectItem, v: View) {
        // Mode 3 is used when the loaded list has exactly one item, and 2 otherwise, including
        // when expectItems is still null.
        if (expectItems != null && expectItems!!.size == 1) {
            EmpAddRoleWorker2Activity.start(this, null, item, 3)
        } else {
            EmpAddRoleWorker2Activity.start(this, null, item, 2)
        }
    }
}
