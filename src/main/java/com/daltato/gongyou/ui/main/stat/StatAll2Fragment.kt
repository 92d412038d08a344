/*
 * Loads a worker's statistics across several projects through StatisticsVM and hands each result
 * to StatAll2FragmentDelegate. It also shares a WeChat mini-program card through the Umeng SDK.
 * initView registers the observers and the share button, then starts the summary query.
 * loadProjectData starts a per-project query whose result arrives through a second LiveData. After
 * a share, the flags sharing, isShared and isRefreshed let the next resume, or the next reshow,
 * hide the loading indicator once, 200 ms later.
 */
package com.daltato.gongyou.ui.main.stat

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.util.AppConfig
import com.daltato.gongyou.vm.StatisticsVM
import com.daltato.gongyou.vm.bean.StatAllGongdiMonth
import com.daltato.gongyou.vm.bean.StatMutiYearResp
import viewmodel.ViewModelLookup

class StatAll2Fragment : BaseFragment<StatAll2FragmentDelegate>() {

    private val statisticsVM: StatisticsVM by lazy {
        ViewModelLookup.get(this, StatisticsVM::class.java)
    }
    /**
     * Read from the arguments set by newInstance; without arguments it is 0.
     */
    val workerId: Long by lazy {
        arguments?.getLong("workerId") ?: 0L
    }

    //跟正在分享
    private var sharing = false
    //跟分享完了
    private var isShared = false
    //刷新数据完成
    private var isRefreshed = false

    /**
     * A loading indicator shows when a share starts, and every outcome (result, error, cancel)
     * hides it.
     */
    private val umShareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            viewDelegate.showLoading("", true)
        }

        override fun onResult(platform: SHARE_MEDIA?) {
            viewDelegate.hideLoading()
        }

        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable) {
            viewDelegate.hideLoading()
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            viewDelegate.hideLoading()
        }
    }

    private fun onShareClick(view: View?){
        shareMiniProgram("")
    }

    companion object {
        fun newInstance(workerId: Long): StatAll2Fragment {
            val f = StatAll2Fragment()
            val bundle = Bundle()
            bundle.putLong("workerId", workerId)
            f.arguments = bundle
            return f
        }
    }

    override fun getDelegateClass(): Class<StatAll2FragmentDelegate> {
        return StatAll2FragmentDelegate::class.java
    }

    override fun initView() {
        super.initView()
        // The observers are registered before loadData so that both queries' results are routed to
        // the delegate.
        observeData()
        setupClickListeners()
        prepareLoading()
        loadData()
    }

    private fun observeData() {
        observe(statisticsVM.multiProjectSummaryLiveData) { infoResult: InfoResult<*> ->
            onYearResult(infoResult)
        }
        observe(statisticsVM.projectMonthDetailLiveData) { infoResult: InfoResult<*> ->
            onMonthListResult(infoResult)
        }
    }

    private fun loadData() {
        // The delegate is cleared before each query, so stale rows never show while the new result
        // loads.
        viewDelegate.clearData(null)
        statisticsVM.queryMulityProjectSummary(workerId)
    }
    /**
     * Its result reaches onMonthListResult through projectMonthDetailLiveData, not the summary
     * path.
     */
    fun loadProjectData(projectId: Long, statType: Int) {
        viewDelegate.clearData(null)
        statisticsVM.queryProjectMonthDetailTotal(projectId, this.workerId, statType)
    }
    private fun setupClickListeners() {
        viewDelegate.viewBinding.footLayoutLayout.btnShareWechat.setOnClickListener { view ->onShareClick(view) }
    }
    private fun onYearResult(infoResult: InfoResult<*>) {
        if (infoResult.isSuccess) {
            viewDelegate.hideLoading()
            // On success the data must be a StatMutiYearResp, or the cast throws.
            viewDelegate.bindSummary(infoResult.data as StatMutiYearResp)
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showError(infoResult.msg)
        }
    }

    private fun onMonthListResult(infoResult: InfoResult<*>) {
        if (infoResult.isSuccess) {
            viewDelegate.hideLoading()
            // The list cast is unchecked, so element types are only checked when the delegate
            // reads them.
            viewDelegate.bindMonthList(infoResult.data as List<StatAllGongdiMonth>)
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showError(infoResult.msg)
        }
    }

    private fun shareMiniProgram(type: String) {
        val umMin = UMMin(AppConfig.umengShareUrl)
        umMin.setThumb(UMImage(activity, "https://static.example/miniapp/common/record_share.png"))
        umMin.setTitle("邀请您查看工友记工记账数据")
        // The mini-program page receives workerId as a query parameter, so it opens this worker's
        // data.
        umMin.setPath("subpackageA/pages/multipleConstructionSiteStatistics/multipleConstructionSiteStatistics?from=share&workerId="+ workerId)
        umMin.setUserName(AppConfig.wxMiniProgramId)
        ShareAction(activity)
            .withMedia(umMin)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(umShareListener)
            .share()
        // These flags are set after share() returns. They mark a share in progress, so the next
        // onResume schedules processShared once.
        sharing = true
        isShared = false
        isRefreshed = false
    }

    private fun prepareLoading() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded to UMShareAPI so the Umeng SDK can finish the share and
        // call umShareListener.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flags are reset so no share handling remains after destruction.
        sharing = false
        isShared = false
        isRefreshed = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            return
        }
        // Becoming visible again runs the same share check as a resume.
        onResume()
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens unless a share was started; isRefreshed below stops a second run for the
        // same share.
        if (!sharing) {
            return
        }
        if (isRefreshed) {
            return
        }
        // The delayed post needs an attached view, since it goes through the delegate's root view.
        if (!isAdded || view == null) {
            return
        }
        // The delay gives the screen 200 ms after returning before processShared hides the loading
        // indicator.
        viewDelegate.getRootView().postDelayed({ processShared() }, 200)
    }

    private fun processShared() {
        // isShared is set before postRefresh reads it. sharing is cleared and isRefreshed set so
        // later resumes return early.
        isShared = true
        postRefresh()
        sharing = false
        isRefreshed = true
    }

    private fun postRefresh() {
        // The work runs on the UI thread: it hides the loading indicator and marks the refresh as
        // done.
        requireActivity().runOnUiThread {
            if (isShared) {
                viewDelegate.hideLoading()
            } else {
                viewDelegate.hideLoading()
            }
            isRefreshed = true
        }
    }
}
