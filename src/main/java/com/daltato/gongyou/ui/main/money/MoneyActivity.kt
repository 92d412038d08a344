/*
 * Runs a cash-reward invite campaign screen: it asks MoneyVM for the campaign info, binds it
 * through the view delegate and may pop a reward dialog, then pages three lists (rank, my invites,
 * my bonus) through one shared recycler view and refresh layout. Observers are registered in
 * initView before any request starts, so the first responses reach them. Sharing goes through
 * Umeng to WeChat chat as a mini program or to WeChat Moments as a web page, and three flags track
 * that round trip. When the screen resumes after a share, a delayed task hides the loading
 * indicator and closes the share state.
 */
package com.daltato.gongyou.ui.main.money

import android.content.Context
import android.content.Intent
import android.view.View
import paging.PageWrapper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.main.money.dialog.MoneyGetDialog
import com.daltato.gongyou.ui.main.money.dialog.ShareDialog
import com.daltato.gongyou.util.AppConfig
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.MoneyVM
import com.daltato.gongyou.vm.bean.MoneyActInfo
import com.daltato.gongyou.vm.bean.MoneyPageListReq
import viewmodel.ViewModelLookup

class MoneyActivity : BaseActivity<MoneyDelegate2>() {

    /**
     * Starts the screen with no extras, so the lazy `id` read from the "id" extra is null when
     * launched this way.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MoneyActivity::class.java))
        }
    }

    /**
     * Stays 0 until a successful campaign-info response arrives; both share links and claimReward
     * send whatever value it holds at that moment.
     */
    var activeId = 0L

    val moneyVM by lazy { ViewModelLookup.get(this, MoneyVM::class.java) }
    val id by lazy { intent.getStringExtra("id") }

    override fun getDelegateClass() = MoneyDelegate2::class.java
    fun onInitHook() {}

    /**
     * Order matters: observers go first, so the campaign-info load from reload and the first rank
     * page from setupRankPage are both delivered to a registered observer.
     */
    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeData()
        initListener()
        onInitHook()
        reload()
        setupRankPage()
    }

    fun reload() {
        moneyVM.loadMoneyActInfo()
    }

    /**
     * Each wrapper is reassigned on every setup call for its page; only the latest one drives the
     * shared refresh layout.
     */
    lateinit var rankPageWrapper: PageWrapper
    lateinit var invitePageWrapper: PageWrapper
    lateinit var bonusPageWrapper: PageWrapper

    fun observeData() {
        // On success the campaign id is stored before binding, so later shares use it. The reward
        // dialog shows only when isPop equals 1, with the amount formatted by PriceFormatter.
        // Failures only hide loading and toast the message.
        observe(moneyVM.moneyActInfo) {
            if (it.isSuccess) {
                viewDelegate.hideLoading()
                it.data?.let { activityInfo ->
                    activeId = activityInfo.activeId
                    viewDelegate.bindActInfo(activityInfo)
                    if (activityInfo.isPop == 1) {
                        showMoneyGetDialog(
                            activityInfo.rank, PriceFormatter.format(
                                activityInfo.amount
                            )
                        )
                    }
                }
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(it.msg)
            }
        }

        observe(moneyVM.rankList) {
            if (it.isSuccess) {
                viewDelegate.hideLoading()
                // Each list observer feeds its adapter only while its own page is visible. All
                // three pages share one recyclerView, so a late response for a hidden tab must not
                // overwrite the visible one.
                if (viewDelegate.binding.rvMoney.adapter === viewDelegate.rankAdapter) viewDelegate.onRankLoaded(it.data.list)
                // loadPageData still runs for a hidden page; its retry listener rebuilds that page
                // from scratch.
                viewDelegate.loadPageData(it.data, false,
                    View.OnClickListener { setupRankPage() })
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(it.msg)
            }
        }

        observe(moneyVM.myInvites) {
            if (it.isSuccess) {
                viewDelegate.hideLoading()
                if (viewDelegate.binding.rvMoney.adapter === viewDelegate.myInviteAdapter) viewDelegate.onInviteLoaded(it.data)
                viewDelegate.loadPageData(
                    it.data,
                    false,
                    View.OnClickListener { setupInvitePage() })
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(it.msg)
            }
        }

        observe(moneyVM.myBonus) {
            if (it.isSuccess) {
                viewDelegate.hideLoading()
                if (viewDelegate.binding.rvMoney.adapter === viewDelegate.myBonusAdapter) viewDelegate.onBonusLoaded(it.data)
                viewDelegate.loadPageData(it.data, false,
                    View.OnClickListener { setupBonusPage() })
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(it.msg)
            }
        }

        // Only the result of the claim request (claimReward) arrives here; success just clears the
        // loading state and nothing is reloaded.
        observe(moneyVM.dialogOpen) { _resp ->
            if (_resp.isSuccess) {
                viewDelegate.hideLoading()
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(_resp.msg)
            }
        }
    }

    fun setupRankPage() {
        // Each setup call builds a fresh wrapper on the shared refresh layout and starts a refresh,
        // so calling it again also resets paging to the start. Every request asks for 15 items per
        // page.
        rankPageWrapper = viewDelegate.initRefresh(
            viewDelegate.rankAdapter, viewDelegate.binding.smartRefreshLayout,
            { page: Int, _: Int ->
                val req = MoneyPageListReq(page, 15)
                moneyVM.loadRankList(req)
            }, false
        )
        rankPageWrapper.request(true)
    }

    fun setupInvitePage() {
        invitePageWrapper = viewDelegate.initRefresh(
            viewDelegate.myInviteAdapter, viewDelegate.binding.smartRefreshLayout,
            { page: Int, _: Int ->
                val req = MoneyPageListReq(page, 15)
                moneyVM.loadMyInviteList(req)
            }, false
        )
        invitePageWrapper.request(true)
    }

    fun setupBonusPage() {
        bonusPageWrapper = viewDelegate.initRefresh(
            viewDelegate.myBonusAdapter, viewDelegate.binding.smartRefreshLayout,
            { page: Int, _: Int ->
                val req = MoneyPageListReq(page, 15)
                moneyVM.loadMyBonusList(req)
            }, false
        )
        bonusPageWrapper.request(true)
    }

    fun initListener() {
        // Taps are ignored unless the delegate's startEndState is 1, so sharing works only in that
        // campaign state.
        viewDelegate.shareBtn.setOnClickListener { v: View? ->
            if (viewDelegate.startEndState == 1) {
                showShareDialog()
            }
        }
    }


    /**
     * These three flags track one share round trip: the share methods set them, onResume and
     * finishRefresh read and update them, and onDestroy clears them.
     */
    var shareInProgress = false
    var refreshRequested = false
    var shareCompleted = false


    fun showShareDialog() {
        val shareDialog = ShareDialog.newInstance()
        // The dialog has two choices: WeChat chat sends the mini-program card and Moments sends
        // the web page.
        shareDialog.setListener(object : ShareDialog.OnShareListener {
            override fun onWechatShare() {
                shareMiniProgram()
            }

            override fun onPyqShare() {
                shareWebPage()
            }
        })
        shareDialog.show(supportFragmentManager, "photoDialog")
    }

    fun showMoneyGetDialog(rank: Int, money: String) {
        val dialog = MoneyGetDialog.newInstance()
        dialog.setRank(rank)
        dialog.setMoney(money)
        // Both buttons call claimReward, so closing the dialog either way reports it through
        // setDialogOpenInfo; confirm also opens AddCustomerActivity.
        dialog.setListener(object : MoneyGetDialog.OnMoneyGetListener {
            override fun onConfirm() {
                claimReward()
                AddCustomerActivity.start(this@MoneyActivity)
            }

            override fun onCancel() {
                claimReward()
            }
        })
        dialog.show(supportFragmentManager, "moneyGetDialog")
    }

    /**
     * Builds a WeChat mini-program card whose path carries the current activeId and the signed-in
     * user's id, so the receiver's page can credit this inviter.
     */
    fun shareMiniProgram() {
        val userId = AppDroid.getInstance().currentUserId
        val mini = UMMin(AppConfig.umengShareUrl)
        val cover =
            UMImage(this, "https://cdn.example/miniapp/inviteNewUsers/share_cover1.png")
        mini.setThumb(cover)
        val title = "【领现金】50万现金红包池开抢！活动限时，奖金发完即止，先到先得！"
        mini.setTitle(title)
        mini.setPath("/subpackageA/pages/helpInviter/helpInviter?activeId=$activeId&inviteUserId=$userId")
        mini.setUserName(AppConfig.wxMiniProgramId)
        ShareAction(this)
            .withMedia(mini)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share()
        // The flags are set right after share() is called, so when the user comes back from
        // WeChat, onResume sees a share in progress that is not yet completed.
        shareInProgress = true
        refreshRequested = false
        shareCompleted = false
    }

    /**
     * Same invite data as the mini program, but sent as a plain web link to Moments with an empty
     * description.
     */
    fun shareWebPage() {
        val userId = AppDroid.getInstance().currentUserId
        val web = UMWeb("https://share.example/share?activeId=$activeId&inviteUserId=$userId")
        val title = "【领现金】50万现金红包池开抢！活动限时，奖金发完即止，先到先得！"
        web.setTitle(title)
        web.setThumb(UMImage(this, R.drawable.money_pyq_icon))
        web.setDescription("")
        ShareAction(this)
            .withMedia(web)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .setCallback(shareListener).share()
        shareInProgress = true
        refreshRequested = false
        shareCompleted = false
    }

    fun claimReward() {
        moneyVM.setDialogOpenInfo(activeId)
    }

    /**
     * The callbacks only show or hide the loading indicator; none of them records whether the
     * share succeeded, so the state flags are left to onResume.
     */
    val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            viewDelegate.showLoading("", true)
        }

        override fun onResult(platform: SHARE_MEDIA) {
            viewDelegate.hideLoading()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            viewDelegate.hideLoading()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            viewDelegate.hideLoading()
        }
    }


    /**
     * Runs on the UI thread because it is called from a posted task. Both branches hide loading,
     * then the share is marked completed.
     */
    fun finishRefresh() {
        runOnUiThread {
            if (refreshRequested) {
                viewDelegate.hideLoading()
            }else{
                viewDelegate.hideLoading()

            }

            shareCompleted = true
        }
    }

    /**
     * Forwards the result to UMShareAPI so Umeng can finish shares whose platform returns through
     * an activity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clearing the flags here means a destroyed screen keeps no pending share state.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareInProgress = false
        refreshRequested = false
        shareCompleted = false
    }

    fun onPostInitHook() {}
    override fun onPause() {
        super.onPause()
        // 暂停时不需要特殊处理，等待 onResume
    }

    /**
     * Example: after a WeChat share the user returns, so shareInProgress is true and
     * shareCompleted is false. About 200 ms later the task hides loading and resets the flags, so
     * later resumes do nothing until the next share.
     */
    override fun onResume() {
        super.onResume()
        if (shareInProgress && !shareCompleted) {
            // The post goes to the root view, so the task runs on the main thread after the delay.
            viewDelegate.binding.root.postDelayed({
                refreshRequested = true

                finishRefresh()

                // 重置状态
                shareInProgress = false
                shareCompleted = true
            },200)
        }
    }

}
