/*
 * Shows a paged home list of jobs or of top talent, depending on AppDroid.instance.employmentType.
 * reloadJobs first loads either job expectations or positions; the first entry's cityCode and
 * jobCategoryId become the filters, and loadCurrentTab then starts one of three PageWrappers. Each
 * wrapper's callback fires a ViewModel query, and the result comes back through a LiveData handler
 * that sets the progress and empty layouts and passes the page to the delegate. EventBus events
 * (registered in onStart, removed in onDestroy) update location or city or trigger a reload.
 * Calling a contact runs from checkRealAuth through onRealAuthChecked, and buyCheckLiveData
 * results go to handleVipStatus.
 */
package com.daltato.gongyou.ui.employment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.employment.boss.ZhiweiManageActivity
import com.daltato.gongyou.ui.employment.first.EmpAddRoleBoss2Activity
import com.daltato.gongyou.ui.employment.vip.WorkerVipActivity
import com.daltato.gongyou.ui.employment.worker.IdentityAuthActivity
import com.daltato.gongyou.ui.employment.worker.JobExpectActivity
import com.daltato.gongyou.ui.employment.worker.ResumeActivity
import com.daltato.gongyou.ui.main.money.MoneyActivity
import com.daltato.gongyou.util.PhoneCallUtil
import com.daltato.gongyou.util.UserInfoUtil
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.UserVM
import com.daltato.gongyou.vm.bean.DistrictObj
import com.daltato.gongyou.vm.bean.HomeLocationBean
import com.daltato.gongyou.vm.bean.JobExpectItem
import com.daltato.gongyou.vm.bean.JobHomeListReq
import com.daltato.gongyou.vm.bean.UserBasicInfo
import com.daltato.gongyou.vm.bean.VipBuyStatus
import com.daltato.gongyou.vm.bean.ZhiweiItem
import com.daltato.gongyou.vm.bean.ZhiweiLookReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import paging.PageCallback
import paging.PageWrapper
import viewmodel.ViewModelLookup

class JobFragment : BaseFragment<EmploymentFragment>() {

    /**
     * Chooses the list when employmentType is not 2: 1 means the new-position list, and any other
     * value means the recommended (area) list. loadCurrentTab and both callbacks' onReload read
     * it.
     */
    var mode: Int = 0

    /**
     * Together with cityCode, lat and lon, this is copied into every JobHomeListReq. It is seeded
     * from the first job expectation or first position.
     */
    var jobCategoryId: Long = 0

    /**
     * Restored from LocalStorage in onViewCreated and replaced by onHomeLocationEvent. It stays an
     * empty string when nothing was ever stored.
     */
    var lat: String = ""
        private set
    var lon: String = ""
        private set

    // 1: place the call once real-name auth passes; otherwise check the VIP status for pendingWorkerId
    private var roleType: Int = 0
    /**
     * Saved by startPendingRequest so that onRealAuthChecked can resend the same id after the auth
     * check when roleType is not 1.
     */
    private var pendingWorkerId: Long = 0
    /**
     * Set from the first loaded item or from a DistrictObj event. It is sent as text, so
     * onCityRespEvent converts areaCode with toString.
     */
    var cityCode = ""


    /**
     * Both ViewModels are looked up on first use with this fragment as owner, so the first access
     * must come after the fragment is attached.
     */
    private val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }
    private val userVM: UserVM by lazy { ViewModelLookup.get(this, UserVM::class.java) }
    
    /**
     * All three wrappers share one refresh layout and are built lazily. Only the wrapper last
     * started should drive that layout, so switching lists always goes through requestFirstPage.
     */
    private var areaWrapper: PageWrapper? = null
    private var jobWrapper: PageWrapper? = null
    private var talentWrapper: PageWrapper? = null
    /**
     * Returns the cached area wrapper or builds one on the job item adapter with
     * JobHomeLoadCallback, which queries recommended positions.
     */
    private val areaPageWrapper: PageWrapper
        get() = areaWrapper ?: viewDelegate.createPageWrapper(viewDelegate.getJobItemAdapter(), viewDelegate.getBinding().smartRefreshLayout, JobHomeLoadCallback(this), false).also { areaWrapper = it }
    /**
     * Uses the same job item adapter as the area wrapper, so whichever of the two loads last fills
     * that adapter. The callback queries new positions.
     */
    private val jobPageWrapper: PageWrapper
        get() = jobWrapper ?: viewDelegate.createPageWrapper(viewDelegate.getJobItemAdapter(), viewDelegate.getBinding().smartRefreshLayout, JobHomeRefreshCallback(this), false).also { jobWrapper = it }
    /**
     * Uses the recruit adapter and an inline callback. The callback takes only page from its
     * arguments and queries the top-talent list with the current filters.
     */
    private val talentPageWrapper: PageWrapper
        get() = talentWrapper ?: viewDelegate.createPageWrapper(viewDelegate.getRecruitItemAdapter(), viewDelegate.getBinding().smartRefreshLayout,
        { page, pageSize -> employmentVM.queryToptalentPageList(JobHomeListReq(jobCategoryId, cityCode, lat, lon, 15, page)) },
        false).also { talentWrapper = it }

    /**
     * onLoad only sends the request; the page arrives later through newPositionLiveData in
     * onJobListLoaded. onReload restarts whichever list mode selects now, which need not be this
     * callback's own list.
     */
    class JobHomeRefreshCallback(private val fragment: JobFragment) : PageCallback() {
        override fun onLoad(page: Int, pageSize: Int) {
            fragment.employmentVM.queryNewPositionPageList(JobHomeListReq(fragment.jobCategoryId, fragment.cityCode, fragment.lat, fragment.lon, 15, page))
        }

        override fun onReload() {
            if (fragment.mode == 1) fragment.loadJobPage() else fragment.loadAreaPage()
        }
    }

    /**
     * progressLayout is shown here and hidden again by onTalentListLoaded when a page arrives
     * successfully.
     */
    fun loadTalentPage() {
        viewDelegate.getBinding().progressLayout.visibility = View.VISIBLE
        viewDelegate.requestFirstPage(talentPageWrapper)
    }

    /**
     * Drives the area list: onLoad queries recommended positions and the reply reaches
     * onAreaListLoaded. Like the other callback, onReload chooses the list by mode.
     */
    class JobHomeLoadCallback(private val fragment: JobFragment) : PageCallback() {
        override fun onLoad(page: Int, pageSize: Int) {
            fragment.employmentVM.queryRecommendPositionPageList(JobHomeListReq(fragment.jobCategoryId, fragment.cityCode, fragment.lat, fragment.lon, 15, page))
        }

        override fun onReload() {
            if (fragment.mode == 1) fragment.loadJobPage() else fragment.loadAreaPage()
        }
    }

    fun loadJobPage() {
        viewDelegate.getBinding().progressLayout.visibility = View.VISIBLE
        viewDelegate.requestFirstPage(jobPageWrapper)
    }

    fun loadAreaPage() {
        viewDelegate.getBinding().progressLayout.visibility = View.VISIBLE
        viewDelegate.requestFirstPage(areaPageWrapper)
    }

    override fun initView() {
        super.initView()
    }

    /**
     * Supplies the class that matches BaseFragment's type argument, which is the type viewDelegate
     * has.
     */
    override fun getDelegateClass(): Class<EmploymentFragment> {
        return EmploymentFragment::class.java
    }

    fun initPlaceholder() {
    }

    /**
     * Each LiveData is bound to exactly one handler. These must be in place before reloadJobs
     * sends its first request from onViewCreated.
     */
    fun observeViewModels() {
        observe(employmentVM.jobExpectListLiveData, ::onJobExpectLoaded)
        observe(employmentVM.recommendPositionLiveData, ::onAreaListLoaded)
        observe(employmentVM.newPositionLiveData, ::onJobListLoaded)
        observe(employmentVM.toptalentPageLiveData, ::onTalentListLoaded)
        observe(employmentVM.topTalentCategoryLiveData, ::onZhiweiListLoaded)
        observe(employmentVM.buyCheckLiveData, ::onVipStatusLoaded)
        observe(userVM.basicInfoResultData, ::onRealAuthChecked)
        observe(employmentVM.positionViewLiveData, ::onNoopResult)
    }

    /**
     * Only a non-empty successful list starts a page load. The first item sets the city filter,
     * the city label and the category, then loadCurrentTab runs. An empty list only hides the
     * loading indicator.
     */
    private fun onJobExpectLoaded(result: InfoResult<List<JobExpectItem>>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            if (result.data.isNotEmpty()) {
                viewDelegate.updateExpectList(result.data)
                val item = result.data[0]
                cityCode = item.cityCode
                viewDelegate.getBinding().jobTopCity.text = item.city
                jobCategoryId = item.jobCategoryId
                loadCurrentTab()
            }
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
        }
    }

    /**
     * Any failure stops at a toast. A success hands the numeric status to handleVipStatus.
     */
    private fun onVipStatusLoaded(result: InfoResult<VipBuyStatus>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            handleVipStatus(result.data.status)
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
        }
    }

    /**
     * Loading is hidden in every branch. When isRealAuth is 1 the auth flag is stored first. Then
     * roleType 1 calls the delegate's phone number directly, and any other roleType repeats
     * startPendingRequest with pendingWorkerId. Otherwise a dialog offers IdentityAuthActivity
     * through its left button.
     */
    private fun onRealAuthChecked(result: InfoResult<UserBasicInfo>) {
        viewDelegate.hideLoading()
        if (result.isSuccess) {
            if (result.data.isRealAuth == 1) {
                UserInfoUtil.markRealAuth(activity)
                if (roleType == 1) {
                    PhoneCallUtil.call(requireActivity(), viewDelegate.getPhone())
                } else {
                    startPendingRequest(pendingWorkerId)
                }
            } else {
                ConfirmDialog.showIn(requireActivity())
                    ?.setTitle(getString(R.string.dialog_delete_tip))
                    ?.setMessage(getString(R.string.job_shiming_remind))
                    ?.setLeftButtonText("\u53bb\u5b9e\u540d")
                    ?.setListener(IdentityAuthDialogListener(this))
            }
        } else {
            viewDelegate.showToast(result.msg)
        }
    }

    /**
     * Only subscribes to positionViewLiveData. The result is read and otherwise ignored.
     */
    private fun onNoopResult(result: InfoResult<*>) {
        result.isSuccess
    }

    /**
     * The empty layout is decided only when the wrapper reports a refresh, meaning a first page,
     * so an empty later page does not hide rows already loaded. Reading areaPageWrapper creates
     * the wrapper if none exists. setJobPage gets loadAreaPage as its retry action.
     */
    private fun onAreaListLoaded(result: InfoResult<out PageResponse<*>>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            viewDelegate.getBinding().progressLayout.visibility = View.GONE
            if (areaPageWrapper.isRefresh()) {
                if (result.data.list.isEmpty()) {
                    viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.VISIBLE
                    viewDelegate.getBinding().emptyLayoutBoss.emptyTextLayout.visibility = View.VISIBLE
                    viewDelegate.getBinding().emptyLayoutBoss.emptyText.text = "\u5f53\u524d\u5730\u533a\u65e0\u7528\u6237\u53d1\u5e03"
                    viewDelegate.getBinding().emptyLayoutBoss.emptyFabuLayout.visibility = View.GONE
                } else {
                    viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.GONE
                }
            }
            viewDelegate.setJobPage(result.data, false) { loadAreaPage() }
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
            // On failure the empty layout is shown whether or not rows were already loaded.
            viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.VISIBLE
            viewDelegate.getBinding().emptyLayoutBoss.emptyTextLayout.visibility = View.VISIBLE
            viewDelegate.getBinding().emptyLayoutBoss.emptyText.text = "\u5f53\u524d\u5730\u533a\u65e0\u7528\u6237\u53d1\u5e03"
            viewDelegate.getBinding().emptyLayoutBoss.emptyFabuLayout.visibility = View.GONE
        }
    }

    /**
     * Same flow as onAreaListLoaded, but it checks jobPageWrapper and retries with loadJobPage.
     */
    private fun onJobListLoaded(result: InfoResult<out PageResponse<*>>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            viewDelegate.getBinding().progressLayout.visibility = View.GONE
            if (jobPageWrapper.isRefresh()) {
                if (result.data.list.isEmpty()) {
                    viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.VISIBLE
                    viewDelegate.getBinding().emptyLayoutBoss.emptyTextLayout.visibility = View.VISIBLE
                    viewDelegate.getBinding().emptyLayoutBoss.emptyText.text = "\u5f53\u524d\u5730\u533a\u65e0\u7528\u6237\u53d1\u5e03"
                    viewDelegate.getBinding().emptyLayoutBoss.emptyFabuLayout.visibility = View.GONE
                } else {
                    viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.GONE
                }
            }
            viewDelegate.setJobPage(result.data, false) { loadJobPage() }
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
            viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.VISIBLE
            viewDelegate.getBinding().emptyLayoutBoss.emptyTextLayout.visibility = View.VISIBLE
            viewDelegate.getBinding().emptyLayoutBoss.emptyText.text = "\u5f53\u524d\u5730\u533a\u65e0\u7528\u6237\u53d1\u5e03"
            viewDelegate.getBinding().emptyLayoutBoss.emptyFabuLayout.visibility = View.GONE
        }
    }

    /**
     * Same first-page empty check as the job lists, with its own message. On failure it only hides
     * loading and shows a toast, and leaves the empty layout as it was.
     */
    private fun onTalentListLoaded(result: InfoResult<out PageResponse<*>>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            viewDelegate.getBinding().progressLayout.visibility = View.GONE
            if (talentPageWrapper.isRefresh()) {
                if (result.data.list.isEmpty()) {
                    viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.VISIBLE
                    viewDelegate.getBinding().emptyLayoutBoss.emptyTextLayout.visibility = View.VISIBLE
                    viewDelegate.getBinding().emptyLayoutBoss.emptyText.text = "\u6682\u65e0\u725b\u4eba"
                    viewDelegate.getBinding().emptyLayoutBoss.emptyFabuLayout.visibility = View.GONE
                } else {
                    viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.GONE
                }
            }
            viewDelegate.setTalentPage(result.data, false) { loadTalentPage() }
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
        }
    }

    /**
     * finishRefresh ends a pull-to-refresh that one of the two refresh listeners started. On
     * success with items, the first position sets the filters and the current tab loads. When the
     * list is empty or the request fails, both lists are cleared and the publish section replaces
     * the empty text. The refresh listener is then swapped so that a pull-down reruns reloadJobs.
     */
    private fun onZhiweiListLoaded(result: InfoResult<List<ZhiweiItem>>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            viewDelegate.getBinding().smartRefreshLayout.finishRefresh(true)
            if (result.data.isNotEmpty()) {
                viewDelegate.updateZhiweiList(result.data)
                // The first position supplies the city code and category before loading, the same
                // as on the other side. jobTopCity is not updated here.
                val item = result.data[0]
                cityCode = item.cityCode
                jobCategoryId = item.jobCategoryId
                loadCurrentTab()
                viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.GONE
                viewDelegate.getBinding().jobTopEmpty.visibility = View.GONE
            } else {
                viewDelegate.updateZhiweiList(null)
                viewDelegate.setTalentPage(null, false) { loadTalentPage() }
                viewDelegate.getBinding().jobTopEmpty.visibility = View.VISIBLE
                viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.VISIBLE
                viewDelegate.getBinding().emptyLayoutBoss.emptyTextLayout.visibility = View.GONE
                viewDelegate.getBinding().emptyLayoutBoss.emptyFabuLayout.visibility = View.VISIBLE
                // From now on the shared refresh layout calls reloadJobs instead of the wrapper's
                // own refresh.
                viewDelegate.getBinding().smartRefreshLayout.setOnRefreshListener(RetryRefreshListener(this))
            }
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
            viewDelegate.updateZhiweiList(null)
            viewDelegate.setTalentPage(null, false) { loadTalentPage() }
            viewDelegate.getBinding().jobTopEmpty.visibility = View.VISIBLE
            viewDelegate.getBinding().emptyLayoutBoss.rootLayout.visibility = View.VISIBLE
            viewDelegate.getBinding().emptyLayoutBoss.emptyTextLayout.visibility = View.GONE
            viewDelegate.getBinding().emptyLayoutBoss.emptyFabuLayout.visibility = View.VISIBLE
            // Does the same as RetryRefreshListener in the empty branch and also calls reloadJobs.
            viewDelegate.getBinding().smartRefreshLayout.setOnRefreshListener(RefreshReloadListener(this))
        }
    }

    /**
     * employmentType 2 loads positions, and any other value loads job expectations. Both paths
     * show loading that their result handlers hide. jobTopEmpty is only hidden on the second
     * path.
     */
    fun reloadJobs() {
        val pattern = AppDroid.instance.employmentType
        viewDelegate.showLoading(null)
        if (pattern == 2) {
            employmentVM.getTopTalentCategoryByUserId()
        } else {
            viewDelegate.getBinding().jobTopEmpty.visibility = View.GONE
            employmentVM.queryJobExpectationsList()
        }
    }

    /**
     * For example, employmentType 1 with mode 0 starts loadAreaPage, and employmentType 2 always
     * loads talent, whatever mode is. It runs after every filter change.
     */
    fun loadCurrentTab() {
        if (AppDroid.instance.employmentType == 2) {
            loadTalentPage()
        } else if (mode == 1) {
            loadJobPage()
        } else {
            loadAreaPage()
        }
    }

    /**
     * The view is bound first because the observers and click listeners touch the binding. lat and
     * lon are restored before reloadJobs so the first list request carries the last known
     * location.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewDelegate.bindView(view)
        observeViewModels()
        bindClickListeners()
        initPlaceholder()
        lat = LocalStorage.getString("key_last_lat") ?: ""
        lon = LocalStorage.getString("key_last_lon") ?: ""
        reloadJobs()
    }

    /**
     * Registration lasts from onStart until onDestroy, so events still arrive while the fragment
     * is stopped but alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The wrappers hold the released refresh layout and adapters, so they are dropped. The next
     * getter access rebuilds them on the new binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewDelegate.hideLoading()
        viewDelegate.releaseBinding()
        areaWrapper = null
        jobWrapper = null
        talentWrapper = null
    }

    override fun onStart() {
        super.onStart()
        // The guard matters because onStart repeats, and EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeLocationEvent(event: HomeLocationBean) {
        lat = event.lat
        lon = event.lon
        LocalStorage.putString("key_last_lat", lat)
        LocalStorage.putString("key_last_lon", lon)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityRespEvent(event: DistrictObj) {
        viewDelegate.getBinding().jobTopCity.text = event.areaName
        cityCode = event.areaCode.toString()
        loadCurrentTab()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: String) {
        when (event) {
            "EMP_ROLE_ADD_WORKER_FINISH",
            "EMP_ROLE_ADD_BOSS_FINISH",
            "EMP_ROLE_CHANGE" -> {
                viewDelegate.updateMode()
                reloadJobs()
            }

            "EMP_QIUZHIQIWANG_REFRESH",
            "EMP_ZHIWEI_REFRESH" -> reloadJobs()
        }
    }

    /**
     * Records that a position was viewed for the current user. Its result reaches only
     * onNoopResult.
     */
    fun requestZhiweiLook(id: Long) {
        val userId = AppDroid.instance.currentUserId
        employmentVM.addPositionViewRecord(ZhiweiLookReq(id, userId, 1))
    }

    /**
     * Stores the id before the request so that onRealAuthChecked can reuse it. The loading shown
     * here is hidden by a result handler.
     */
    fun startPendingRequest(workerId: Long) {
        pendingWorkerId = workerId
        viewDelegate.showLoading(null)
        employmentVM.callPhoneIsExist(workerId)
    }

    /**
     * type is stored in roleType and decides the branch in onRealAuthChecked once getUserBasicInfo
     * replies.
     */
    fun checkRealAuth(type: Int) {
        roleType = type
        viewDelegate.showLoading(null)
        userVM.getUserBasicInfo()
    }

    /**
     * Status 1 places the call, 2 shows a dialog whose left button opens WorkerVipActivity, and 3
     * shows a dialog with the right button hidden. Any other status does nothing. The
     * ConfirmDialog chain stops silently if showIn returns null.
     */
    fun handleVipStatus(status: Int) {
        when (status) {
            1 -> PhoneCallUtil.call(requireActivity(), viewDelegate.getPhone())
            2 -> ConfirmDialog.showIn(requireActivity())
                ?.setTitle(getString(R.string.dialog_delete_tip))
                ?.setMessage(getString(R.string.job_phone_need_vip))
                ?.setListener(object : ConfirmDialog.ConfirmDialogListener {
                    override fun onRightClick(dialog: DialogFragment?) {
                        dialog?.dismissAllowingStateLoss()
                    }

                    override fun onNeutralClick(dialog: DialogFragment?) {
                        dialog?.dismissAllowingStateLoss()
                    }

                    override fun onLeftClick(dialog: DialogFragment?) {
                        WorkerVipActivity.start(requireActivity())
                        dialog?.dismissAllowingStateLoss()
                    }
                })
            3 -> ConfirmDialog.showIn(requireActivity())
                ?.setTitle(getString(R.string.dialog_delete_tip))
                ?.hideRightButton()
                ?.setMessage(getString(R.string.job_phone_num_out))
                ?.setListener(DismissDialogListener())
        }
    }

    // employmentType 2 is the employer side
    private fun bindClickListeners() {
        viewDelegate.setClickListener({
            if (AppDroid.instance.employmentType == 2) {
                ZhiweiManageActivity.start(requireActivity())
            } else {
                JobExpectActivity.start(requireActivity())
            }
        }, R.id.btnJobAdd)
        viewDelegate.setClickListener({
            if (AppDroid.instance.employmentType == 2) {
                EmpAddRoleBoss2Activity.start(requireActivity(), null, null, 1)
            } else {
                ChangeRoleActivity.start(requireActivity())
            }
        }, R.id.btnFabu)
        viewDelegate.setClickListener({
            if (AppDroid.instance.employmentType == 2) {
                ZhiweiManageActivity.start(requireActivity())
            } else {
                ResumeActivity.start(requireActivity())
            }
        }, R.id.btnJianli)
        viewDelegate.setClickListener({ MoneyActivity.start(requireActivity()) }, R.id.moneyLayout)
        viewDelegate.setClickListener({ MoneyActivity.start(requireActivity()) }, R.id.imgXianjin)
    }

    /**
     * Only the left button acts, opening IdentityAuthActivity from the fragment's activity; the
     * other two buttons just dismiss. The fragment must still be attached when the button is
     * clicked.
     */
    class IdentityAuthDialogListener(private val fragment: JobFragment) : ConfirmDialog.ConfirmDialogListener {
        override fun onRightClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onNeutralClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onLeftClick(dialog: DialogFragment?) {
            IdentityAuthActivity.start(fragment.requireActivity())
            dialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Every button only dismisses, which suits the status 3 dialog that has its right button
     * hidden.
     */
    class DismissDialogListener : ConfirmDialog.ConfirmDialogListener {
        override fun onRightClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }
        override fun onNeutralClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }
        override fun onLeftClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Installed by onZhiweiListLoaded when the position list is empty. A pull-down reruns the
     * whole first-step load.
     */
    class RetryRefreshListener(private val fragment: JobFragment) : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            fragment.reloadJobs()
        }
    }

    /**
     * Installed by onZhiweiListLoaded after a failed position request, and behaves the same as
     * RetryRefreshListener.
     */
    class RefreshReloadListener(private val fragment: JobFragment) : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            fragment.reloadJobs()
        }
    }
}
