/*
 * Shows the workers of the current project and lets the user invite new workers, partners or
 * bosses through a WeChat mini-program share. initView reads the project id from AppDroid. It then
 * registers the observers, binds the buttons and starts two requests: the worker list, whose
 * result is merged by showWorkers and handed to the delegate, and the project name, which the
 * share titles and the manual-add screen use. After a share, three flags let onResume close the
 * loading dialog once the user comes back. A "WORKER_REFRESH_ALL" string on EventBus reloads the
 * list.
 */
package com.daltato.gongyou.ui.main.worker

import android.content.Context
import android.content.Intent
import android.view.View
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.AppConfig
import com.daltato.gongyou.vm.GongdiVM
import com.daltato.gongyou.vm.WorkerManageVM
import com.daltato.gongyou.vm.bean.GongdiListResp
import com.daltato.gongyou.vm.bean.WorkerListReq
import com.daltato.gongyou.vm.bean.WorkerListResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class WorkerManageNewActivity : BaseActivity<WorkerManageNewDelegate>() {

    /**
     * Stays 0 until initView copies it from AppDroid.instance; the worker request, the name
     * request and the share path all send it.
     */
    private var projectId: Long = 0
    private val id by lazy {
        intent.getStringExtra("id")
    }

    private val workerVM: WorkerManageVM by lazy { ViewModelLookup.get(this, WorkerManageVM::class.java) }
    private val gongdiVM: GongdiVM by lazy { ViewModelLookup.get(this, GongdiVM::class.java) }
    /**
     * Starts empty and is filled only by a successful default-gongdi result, so a share or manual
     * add tapped before that result arrives uses an empty name.
     */
    private var projectName = ""

    override fun getDelegateClass(): Class<WorkerManageNewDelegate> {
        return WorkerManageNewDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // projectId has to be set before loadWorkers and loadProjectName read it, and the
        // observers are registered before the requests so no result is missed.
        projectId = AppDroid.instance.projectId
        observeData()
        bindClicks()
        loadWorkers()
        loadProjectName()
    }

    private fun observeData() {
        // Both outcomes close the loading dialog that loadWorkers opened; a failure also shows the
        // server message.
        observe(workerVM.getWorkerListResult()) {
            if (it.isSuccess) {
                delegate.hideLoading()
                val data = it.data as WorkerListResp
                showWorkers(data)
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }

        observe(gongdiVM.defaultGongdiResultLive) {
            if (it.isSuccess) {
                delegate.hideLoading()
                val data = it.data as GongdiListResp
                projectName = data.projectName
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
    }

    private fun loadProjectName() {
        gongdiVM.getGongdiBasicInfo(projectId);
    }

    private fun loadWorkers() {
        val req = WorkerListReq(projectId, -1)
        delegate.showLoading(null)
        workerVM.queryWorkerList(req)
    }

    /**
     * Builds the displayed list from the employed workers, then at most the first boss and the
     * first pattern worker. For example, employed [A, B], boss [C, D] and pattern [] give [A, B,
     * C].
     */
    fun showWorkers(workerListResp: WorkerListResp) {
        val bossWorkerList = workerListResp.bossWorkerList;
        val patternWorkerList = workerListResp.patternWorkerList;
        // A copy, so the adds below never touch the response's own (read-only) list.
        var employedWorkerList = workerListResp.employedWorkerList.toMutableList();
        if (employedWorkerList.isEmpty()) {
            employedWorkerList = ArrayList()
        }

        // Only index 0 of each extra list is appended; any further bosses or pattern workers are
        // not shown.
        if (bossWorkerList.isNotEmpty()) {
            employedWorkerList.add(bossWorkerList[0])
        }

        if (patternWorkerList.isNotEmpty()) {
            employedWorkerList.add(patternWorkerList[0])
        }
        delegate.showWorkers(employedWorkerList)
    }

    private fun bindClicks() {
        // btnLeave opens WorkerListActivity with 1 and btnRecover with 0; the three share buttons
        // pass the personType that picks the thumbnail and title.
        delegate.setClickListener(View.OnClickListener {
            WorkerListActivity.start(this, 1)
        }, R.id.btnLeave)
        delegate.setClickListener(View.OnClickListener {
            WorkerListActivity.start(this, 0)
        }, R.id.btnRecover)
        delegate.setClickListener(View.OnClickListener {
            shareWorker("worker")
        }, R.id.addWxOut)
        delegate.setClickListener(View.OnClickListener {
            WorkerAddActivity.start(this, projectName)
        }, R.id.addShouOut)
        delegate.setClickListener(View.OnClickListener {
            shareWorker("partner")
        }, R.id.addHehuoOut)
        delegate.setClickListener(View.OnClickListener {
            shareWorker("boss")
        }, R.id.addBossOut)
    }

    private fun shareWorker(personType: String) {
        // With projectId 12 and "boss", the path starts
        // "pages/shareWorker/index?projectId=12&personType=boss&userId=", followed by the current
        // user id and "&operation=add".
        val wxPath = "pages/shareWorker/index?projectId=" + projectId + "&personType=" + personType + "&userId=" + AppDroid.instance.currentUserId + "&operation=add"
        val umWeb = UMMin(AppConfig.umengShareUrl)
        // "worker" and "boss" get their own image and title; every other type, including
        // "partner", takes the last branch.
        if ("worker" == personType) {
            umWeb.setThumb(UMImage(this, "https://assets.example/miniapp/workerManage/worker_share.png"))
            umWeb.setTitle("邀请您成为" + projectName + "的员工")
        } else if ("boss" == personType) {
            umWeb.setThumb(UMImage(this, "https://assets.example/miniapp/workerManage/boss_share.png"))
            umWeb.setTitle("邀请您成为" + projectName + "的老板")
        } else {
            umWeb.setThumb(UMImage(this, "https://assets.example/miniapp/workerManage/partner_share.png"))
            umWeb.setTitle("邀请您成为" + projectName + "的合伙人")
        }
        // The path and the mini-program id tell WeChat which page of which mini program to open.
        umWeb.path = wxPath
        umWeb.userName = AppConfig.wxMiniProgramId

        ShareAction(this)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share()

        // The flags are set after share() hands off to WeChat; clearing refreshed re-arms the
        // resume handling for this share.
        sharePending = true
        shareFinished = false
        refreshed = false
    }

    /**
     * onStart opens a loading dialog, and each of the three outcomes closes it.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {
            delegate.showLoading("", true)
        }

        override fun onResult(media: SHARE_MEDIA?) {
            delegate.hideLoading()
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            delegate.hideLoading()
        }

        override fun onError(media: SHARE_MEDIA?, t: Throwable) {
            delegate.hideLoading()
        }

    }

    /**
     * sharePending is set by shareWorker, and refreshed records that the post-share pass has run;
     * onResume acts only while a share is pending and not yet handled.
     */
    private var shareFinished = false
    private var sharePending = false
    private var refreshed = false
    override fun onResume() {
        super.onResume()
        if (sharePending && !refreshed) {
            // After 200 ms on the root view's handler, it closes the loading dialog via
            // postRefreshDone, then clears pending and marks refreshed, so later resumes do
            // nothing until the next share.
            delegate.viewBinding.root.postDelayed({
                shareFinished = true
                postRefreshDone()
                sharePending = false
                refreshed = true
            }, 200)
        }
    }

    /**
     * Runs on the UI thread and closes the loading dialog whether or not shareFinished is set,
     * then marks refreshed.
     */
    private fun postRefreshDone() {
        runOnUiThread {
            if (shareFinished) {
                delegate.hideLoading()
            } else {
                delegate.hideLoading()
            }
            refreshed = true
        }

    }

    /**
     * Clears the share flags, tells other subscribers "RECORD_REFRESH_USER" and leaves EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharePending = false
        shareFinished = false
        refreshed = false
        EventBus.getDefault().post("RECORD_REFRESH_USER")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering twice; the
        // registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Every String posted on the default bus arrives here on the main thread. Only
     * "WORKER_REFRESH_ALL", which WorkerSalaryEditActivity posts after saving, reloads the
     * workers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(str: String?) {
        when (str) {
            "WORKER_REFRESH_ALL" -> {
                loadWorkers()
            }
        }

    }

    companion object Launcher {
        /**
         * Stores id under the "id" extra, which the lazy id property reads.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, WorkerManageNewActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

}
