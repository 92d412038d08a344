/*
 * Shows one worker's overall statistics and lets the user share them to a WeChat mini program.
 * initView registers the observer on the view model's summary LiveData before it wires the share
 * button and triggers the request. Three flags track a share started here: shareMiniProgram sets
 * them, onResume checks them after the user comes back, and postShareCheck marks the result
 * handled. A storage-permission result for request 1001 leads to saveScreenshot.
 */
package com.daltato.gongyou.ui.main.stat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.util.AppConfig
import com.daltato.gongyou.util.FixedScreenshotUtil3
import com.daltato.gongyou.util.PermissionUtil
import com.daltato.gongyou.vm.StatisticsVM
import viewmodel.ViewModelLookup

class StatAll1Fragment : BaseFragment<StatAll1FragmentDelegate>() {
    /**
     * 工友Id
     */
    val workerId by lazy { this@StatAll1Fragment.arguments?.getLong("workerId") ?: 0L }

    private val statisticsVM: StatisticsVM by lazy { ViewModelLookup.get(this@StatAll1Fragment, StatisticsVM::class.java) }
    private var isInitiatedShare = false    // 是否主动发起分享
    private var isShareSuccess = false      // 是否分享成功
    /**
     * Set once a started share has been dealt with, so onResume does not schedule the check again.
     */
    private var isHandleResult = false

    /**
     * The callbacks only drive the loading indicator: it is shown on start and hidden on result,
     * error or cancel.
     */
    private val shareListener = object : UMShareListener {
        override fun onResult(media: SHARE_MEDIA?) {
            viewDelegate.hideLoading()
        }

        override fun onError(media: SHARE_MEDIA?, t: Throwable) {
            viewDelegate.hideLoading()
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            viewDelegate.hideLoading()
        }

        override fun onStart(media: SHARE_MEDIA?) {
            viewDelegate.showLoading("",true)
        }
    }

    companion object {
        fun newInstance(workerId : Long) = StatAll1Fragment().apply {
            arguments = Bundle().apply {
                putLong("workerId", workerId)
            }
        }
    }


    override fun getDelegateClass(): Class<StatAll1FragmentDelegate> {
        return StatAll1FragmentDelegate::class.java
    }

    override fun initView() {
        super.initView()
        requestYearStats()
        // 绑定分享
        bindShareClick()
        // 开始请求年度数据
        fetchStatOneYear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the share SDK so it can finish the share flow it started.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 分享结果回调
     */
    private fun postShareCheck(){
        // Posted to the UI thread because it changes the loading view and the handled flag.
        requireActivity().runOnUiThread {
            if (isShareSuccess) {
                viewDelegate.hideLoading()
            } else {
                viewDelegate.hideLoading()
            }
            // 无论成功失败都标记为已处理
            isHandleResult = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isInitiatedShare = false // 重置状态
        isShareSuccess = false // 重置状态
        isHandleResult = false // 重置状态
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            if (PermissionUtil.isGranted(requestCode, grantResults)) {
                saveScreenshot()
            } else {
                viewDelegate.showToast("需要授予存储权限才能保存图片")
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Restores the share flags only when a saved state bundle exists; on a fresh start they
        // keep their false defaults.
        if(bundle != null){
            isInitiatedShare = bundle.getBoolean("isInitiatedShare", false)
            isShareSuccess = bundle.getBoolean("isShareSuccess", false)
            isHandleResult = bundle.getBoolean("isHandleResult", false)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Runs the resume check again when the fragment is shown, because hide/show
            // transactions do not call onResume.
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // 关键判断：上次在分享页面，且尚未处理结果
        if (isInitiatedShare && !isHandleResult && isAdded ) {
            // 延迟检查分享结果
            view?.postDelayed(    {
                // Coming back through this path is recorded as a successful share before
                // postShareCheck runs.
                isShareSuccess = true
                postShareCheck()
                // Clearing the start flag and setting handled stop later resumes from repeating
                // the check.
                isInitiatedShare = false //处理完成,标记为false
                isHandleResult = true
            }, 200)
        }

    }

    /**
     * 监听年度统计数据结果
     */
    fun requestYearStats(){
        // On success the delegate is filled with the summary, and on failure the response message
        // is shown; loading is hidden in both cases.
        observe(statisticsVM.oneProjectSummaryLiveData) { response ->
            if (response.isSuccess) {
                viewDelegate.hideLoading()
                viewDelegate.fillData(response.data)
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(response.msg)
            }
        }
    }

    /**
     * 获取总统计数据
     */
    fun fetchStatOneYear(){
        // The observer registered in requestYearStats hides this loading indicator when the
        // response arrives.
        viewDelegate.showLoading(null)
        statisticsVM.getOneProjectSummary(workerId)
    }

    /**
     * 保存屏幕截图
     */
    fun saveScreenshot() {
        // 获取标题栏布局
        val rootView: View = requireActivity().findViewById<ConstraintLayout>(R.id.base_title_view)
        // Captures the year list as the full page together with the activity's title view, then
        // shows a toast once the utility reports completion.
        FixedScreenshotUtil3.captureFullPage(
            requireActivity(),
            viewDelegate.viewBinding.rvStatYear,
            listOf(rootView)
        ) {
            viewDelegate.showToast("截图成功")
        }
    }

    /**
     * 绑定分享点击事件
     */
    private fun bindShareClick() {
        viewDelegate.viewBinding.footLayoutLayout.btnShareWechat.setOnClickListener {
            shareMiniProgram("") //想微信小程序分享统计数据
        }

    }

    /**
     * 微信小程序分享
     *
     * @param canvasUrl
     */
    private fun shareMiniProgram(canvasUrl: String?) {
        val miniProgram = UMMin(AppConfig.umengShareUrl)
        miniProgram.thumb = UMImage(
            activity,
            "https://assets.example/miniapp/common/record_share.png"
        )
        miniProgram.title = "邀请您查看工友记工记账数据"
        // The path carries this worker's id as a query parameter next to the from=share marker.
        miniProgram.path =
            "subpackageA/pages/oneConstructionSiteStatistics/oneConstructionSiteStatistics?from=share&workerId=" + workerId
        miniProgram.userName = AppConfig.wxMiniProgramId
        // Shares to the WeChat platform, with shareListener driving the loading indicator.
        ShareAction(activity)
            .withMedia(miniProgram)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share()
        // 标记为已发起分享
        isInitiatedShare = true
        // These flags are set after share() is called, so the next onResume treats this as a new,
        // unhandled share.
        isShareSuccess = false // 重置结果标记
        isHandleResult = false
    }
}
