/*
 * Shows one worker's monthly work statistics for a project and lets the user share them to WeChat
 * as a mini program card. The fragment owns the data flow. It observes the view model's monthly
 * result, asks for a new month whenever the delegate's selection changes, and passes each result
 * to the delegate for display. Three flags track a share in progress, so that when the user comes
 * back from WeChat, onResume hides the loading dialog once. The delegate calls requestMonthStat
 * and populateMonths, and it reads month and year from here.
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
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.util.AppConfig
import com.daltato.gongyou.vm.StatisticsVM
import com.daltato.gongyou.vm.bean.RecordMonth
import com.daltato.gongyou.vm.bean.StatMonthReq
import com.daltato.gongyou.vm.bean.StatMonthResp
import viewmodel.viewModel

class StatMonthFragment : BaseFragment<StatMonthFragmentDelegate>() {

    private var sharing = false
    private var shareHandled = false
    private var returnedFromShare = false

    private val workerId: Long by lazy {
        arguments?.getLong("workerId") ?: 0L
    }
    private val projectId: Long by lazy {
        arguments?.getLong("projectId") ?: -1L
    }
    /**
     * Month from the arguments, 1 to 12. A value of 0 means none was given, and the delegate then
     * keeps the current month.
     */
    val month: Int by lazy {
        arguments?.getInt("month") ?: 0
    }
    /**
     * Year from the arguments. A value of 0 means none was given, and the delegate then keeps the
     * current year.
     */
    val year: Int by lazy {
        arguments?.getInt("year") ?: 0
    }

    private val statisticsVM by lazy {
        viewModel(StatisticsVM::class.java)
    }

    companion object StatMonthFragmentFactory {
        /**
         * Stores the ids, month and year in the arguments bundle so they survive fragment
         * re-creation. Pass 0 for month or year to use the current one.
         */
        fun newInstance(workerId: Long, projectId: Long, month: Int, year: Int): StatMonthFragment {
            val fragment = StatMonthFragment()
            val args = Bundle()
            args.putLong("workerId", workerId)
            args.putLong("projectId", projectId)
            args.putInt("month", month)
            args.putInt("year", year)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDelegateClass(): Class<StatMonthFragmentDelegate> {
        return StatMonthFragmentDelegate::class.java
    }

    /**
     * The result observer is registered before the first request is sent, and the share button is
     * wired between the two.
     */
    override fun initView() {
        super.initView()
        loadStatistics()
        bindShareClick()
        requestMonthStat()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // 分享监听器
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {
            // 显示加载弹窗
            delegate.showLoading("", true)
        }

        override fun onResult(share_media: SHARE_MEDIA?) {
            // 分享成功时执行
            delegate.hideLoading()
        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable) {
            // 调用失败时执行
            delegate.hideLoading()
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
            // 调用取消时执行
            delegate.hideLoading()
        }
    }

    private fun bindShareClick() {
        delegate.binding.footLayoutLayout.btnShareWechat.setOnClickListener { v: View -> this.onShareButtonClick(v) }
    }

    // 点击分享按钮
    private fun onShareButtonClick(v: View) {
        shareMiniProgram("")
    }

    /**
     * After WeChat returns control, sharing is still set and shareHandled is still false, so the
     * return is handled here 200 ms later on the view's queue. The flags then stop later resumes
     * from repeating it.
     */
    override fun onResume() {
        super.onResume()
        if (sharing && !shareHandled && isAdded) {
            val rootView = getView()
            if (rootView != null) {
                rootView.postDelayed({ this.onShareReturn() }, 200L)
            }
        }
    }

    /**
     * A fragment shown again through hide and show does not get onResume, so the same share-return
     * check is run here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
        }
    }

    /**
     * Clears the share state so a new instance of the screen starts with no pending share.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharing = false
        shareHandled = false
        returnedFromShare = false
    }

    private fun scheduleShareReturn() {
        requireActivity().runOnUiThread { this.onShareUiUpdate() }
    }

    /**
     * Marks the share as handled by setting sharing to false and shareHandled to true, so neither
     * onResume nor onHiddenChanged schedules it again.
     */
    private fun onShareReturn() {
        returnedFromShare = true
        scheduleShareReturn()
        sharing = false
        shareHandled = true
    }

    private fun onShareUiUpdate() {
        if (returnedFromShare) {
            delegate.hideLoading()
        } else {
            delegate.hideLoading()
        }
        shareHandled = true
    }

    // 将回调结果交给友盟分享处理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data)
    }

    private fun shareMiniProgram(defaultMessage: String?) {
        // The path carries the user, the worker, the name shown in the header, the project and the
        // selection. The month is the delegate's zero-based index plus one, so index 9 becomes
        // month=10.
        val path =
            "subpackageA/pages/monthlyStatistics/monthlyStatistics?from=share&userId=${
                AppDroid.getInstance()
                    .getUserId()
            }&workerId=$workerId&workerName=${delegate.statisticsPerson.text}&projectId=$projectId&year=${delegate.selectedYear}&month=${delegate.selectedMonth + 1}"
        val mini = UMMin(AppConfig.umengShareUrl) // 兼容低版本的网页链接
        mini.setThumb(UMImage(activity, "https://share-assets.example/miniapp/common/record_share.png")) // 小程序消息封面图片
        mini.title = "邀请您查看工友记工记账数据" // 小程序消息title
        mini.setPath(path) // 小程序页面路径
        mini.setUserName(AppConfig.wxMiniProgramId) // 小程序原始id,在微信平台查询
        ShareAction(getActivity())
            .withMedia(mini)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share()

        // The flags are set after share() starts, which marks a share whose return onResume still
        // has to handle.
        sharing = true
        returnedFromShare = false
        shareHandled = false
    }

    private fun loadStatistics() {
        observe(statisticsVM.workAccountByMonthLiveData) { result: InfoResult<StatMonthResp> ->
            this.onStatLoaded(
                result
            )
        }
    }

    /**
     * Loading is hidden in both cases. A failed result passes null, which the delegate shows as
     * the empty layout.
     */
    private fun onStatLoaded(result: InfoResult<StatMonthResp>) {
        val data: StatMonthResp?
        if (result.isSuccess) {
            delegate.hideLoading()
            data = result.data
            delegate.showStatistics(data)
        } else {
            delegate.hideLoading()
            delegate.showStatistics(null)
        }
    }

    /**
     * The shown statistics are cleared first, then the delegate's selection is read, so a month or
     * year change reloads from scratch.
     */
    fun requestMonthStat() {
        delegate.showStatistics(null)
        // The delegate keeps the month zero-based and the year as spinner text, so the request
        // adds one to the month and parses the year. A year that is not a number would throw here.
        val statMonthReq = StatMonthReq(
            (delegate.selectedMonth + 1),
            delegate.selectedYear.toInt(),
            projectId
        )
        statisticsVM.queryWorkAccountByMonthTotal(workerId, statMonthReq)
    }

    /**
     * Exactly twelve labels in calendar order, so a list position equals the zero-based month used
     * by selectedMonth and by the adapter's highlight.
     */
    fun populateMonths() {
        val months = ArrayList<RecordMonth>()
        val m1 = RecordMonth("1月")
        val m2 = RecordMonth("2月")
        val m3 = RecordMonth("3月")
        val m4 = RecordMonth("4月")
        val m5 = RecordMonth("5月")
        val m6 = RecordMonth("6月")
        val m7 = RecordMonth("7月")
        val m8 = RecordMonth("8月")
        val m9 = RecordMonth("9月")
        val m10 = RecordMonth("10月")
        val m11 = RecordMonth("11月")
        val m12 = RecordMonth("12月")

        months.add(m1)
        months.add(m2)
        months.add(m3)
        months.add(m4)
        months.add(m5)
        months.add(m6)
        months.add(m7)
        months.add(m8)
        months.add(m9)
        months.add(m10)
        months.add(m11)
        months.add(m12)
        delegate.showMonths(months)
    }
}
