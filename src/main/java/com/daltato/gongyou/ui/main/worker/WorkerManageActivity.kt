/*
 * Shows a project's workers, lets the user mark on-job workers as resigned or restore resigned
 * ones, and shares mini-program invitations. initView reads the project id from AppDroid, attaches
 * observers to the WorkerManageVM and GongdiVM results, wires the two edit toggles, then fires the
 * worker list, owner info and basic project info requests. Each reply comes back through an
 * observer, which hides the loading view and either updates the delegate or shows the error
 * message. sharePending, needsRefresh and refreshed carry a finished share into the next onResume,
 * and EventBus strings trigger reloads while the screen is registered.
 */
package com.daltato.gongyou.ui.main.worker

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
import com.daltato.gongyou.vm.bean.WorkerInside
import com.daltato.gongyou.vm.bean.WorkerListReq
import com.daltato.gongyou.vm.bean.WorkerListResp
import com.daltato.gongyou.vm.bean.WorkerOut
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

/**
@desc 工人管理 */
class WorkerManageActivity : BaseActivity<WorkerManageDelegate>() {

    /**
     * Read on first access; null when the launching intent carries no such extra.
     */
    private val id by lazy { intent.getStringExtra(KEY_ID) }

    /**
     * Both view models are first touched in observeData, so they exist and are observed before
     * initView sends any request.
     */
    private val workerVM by lazy { ViewModelLookup.get(this, WorkerManageVM::class.java)  }
    private val gongdiVM by lazy { ViewModelLookup.get(this, GongdiVM::class.java)  }
    /**
     * Stays empty until defaultGongdiResultLive succeeds, so a share before that reply gets a
     * title without the project name.
     */
    private var projectName: String = ""
    /**
     * Zero until initView copies it from AppDroid; every request and the share path use this
     * value.
     */
    private var projectId: Long = 0
    /**
     * Set by shareWorker and cleared by the delayed onResume task or onDestroy; together with
     * refreshed it decides whether onResume schedules that task.
     */
    private var sharePending = false
    private var needsRefresh = false
    private var refreshed = false

    override fun getDelegateClass(): Class<WorkerManageDelegate> = WorkerManageDelegate::class.java

    /**
     * Observers are attached before the three requests so no reply is delivered without a
     * listener.
     */
    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        projectId = AppDroid.instance.getProjectId()
        observeData()
        bindButtons()
        refreshWorkers()
        loadProjectUser()
        loadGongdiList()
    }

    private fun observeData() {
        // On success the whole response goes to fillWorkerLists; both branches close the loading
        // view.
        observe(workerVM.getWorkerListResult()) {
            if (it.isSuccess) {
                delegate.hideLoading()
                fillWorkerLists(it.data)
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        // On success the delegate moves the row from the on-job list to the leave list locally,
        // with no new list query.
        observe(workerVM.getWorkerOffJobResult()) {
            if (it.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("工人离职成功")
                delegate.moveOnJobToLeave()
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        observe(workerVM.getWorkerReOnJobResult()) {
            if (it.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("恢复在职成功")
                delegate.moveLeaveToOnJob()
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        // A success with null data leaves the header name unchanged.
        observe(gongdiVM.projectOwnerInfoResultLive) {
            if (it.isSuccess) {
                it.data?.let { delegate.workerHeadMeTv.text = it.worker.workerName }
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }

        // Only projectName is kept from this reply, for use in shareWorker titles.
        observe(gongdiVM.defaultGongdiResultLive) {
            if (it.isSuccess) {
                delegate.hideLoading()
                projectName = it.data.projectName
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
    }

    private fun loadProjectUser() {
        gongdiVM.getProjectOwnerInfo(projectId)
    }

    private fun loadGongdiList(){
        gongdiVM.getGongdiBasicInfo(projectId)
    }

    /**
     * The on-job list always gets two extra WorkerOut entries appended after the real workers, so
     * 3 on-job workers reach updateOnJobList as 5 entries, the last two being these fixed rows.
     */
    fun fillWorkerLists(workerListResp: WorkerListResp) {
        val boss = workerListResp.bossWorkerList
        val partner = workerListResp.patternWorkerList
        val onJob = workerListResp.employedWorkerList
        val leave = workerListResp.resignationWorkerList

        var onjoblyst = onJob.toMutableList()
        if (onjoblyst.isEmpty()) {
            onjoblyst = mutableListOf()
        }

        // The two WorkerInside values differ only in their last argument, 1 versus 2, which is the
        // only thing telling s and s1 apart.
        val serviceInfo = WorkerInside("", "", "", "", "", "", 1)
        val record1 = WorkerInside("", "", "", "", "", "", 2)

        var s = WorkerOut(
            0,
            0,
            0,
            0,
            0,
            0,
            0.00,
            0.00,
            0.00,
            0.00,
            0.00,
            serviceInfo,
            0,
            "",
            0,
            0
        )
        var s1 = WorkerOut(
            0,
            0,
            0,
            0,
            0,
            0,
            0.00,
            0.00,
            0.00,
            0.00,
            0.00,
            record1,
            0,
            "",
            0,
            0
        )

        onjoblyst.add(s)
        onjoblyst.add(s1)

        delegate.updateOnJobList(onjoblyst)
        delegate.updateLeaveList(leave.toMutableList())

        // The leave section header is hidden when there are no resigned workers and shown
        // otherwise.
        if (leave.isEmpty())
            delegate.lizhiTopLayout.visibility = View.GONE
        else
            delegate.lizhiTopLayout.visibility = View.VISIBLE

        // Only the first boss and first partner are bound; a null or empty list leaves that header
        // untouched.
        if (!boss.isNullOrEmpty()) {
            boss[0].let {
                delegate.bindBoss(it)
            }
        }
        if (!partner.isNullOrEmpty()) {
            partner[0].let {
                delegate.bindPartner(it)
            }
        }
    }

    private fun refreshWorkers() {
        // The request carries the current projectId; the reply arrives through
        // getWorkerListResult.
        val req = WorkerListReq(projectId, -1)
        // The shown rows stay until the reply arrives; a failed query only shows the toast.
        delegate.resetWorkerList(null)
        workerVM.queryWorkerList(req)
    }

    /**
     * Each button flips its editing flag, the adapter's inEditMode and the finish control's
     * visibility together, keeping the three in step; btnLeave drives the on-job list and
     * btnRecover the leave list.
     */
    private fun bindButtons() {
        delegate.setClickListener({
            if (delegate.onJobEditing) {
                // 在编辑状态,做完成按钮
                delegate.onJobEditing = false
                delegate.onJobAdapter.inEditMode = false
                delegate.zaizhiEditFinish.visibility = View.GONE
                delegate.leaveAdapter.notifyDataSetChanged()
            } else {
                delegate.onJobEditing = true
                delegate.onJobAdapter.inEditMode = true
                delegate.zaizhiEditFinish.visibility = View.VISIBLE
                delegate.leaveAdapter.notifyDataSetChanged()
            }
        }, R.id.btnLeave)
        delegate.setClickListener({
            if (delegate.leaveEditing) {
                // 在编辑状态,做完成按钮
                delegate.leaveEditing = false
                delegate.leaveAdapter.inEditMode = false
                delegate.lizhiEditFinish.visibility = View.GONE
            } else {
                delegate.leaveEditing = true
                delegate.leaveAdapter.inEditMode = true
                delegate.lizhiEditFinish.visibility = View.VISIBLE
            }
        }, R.id.btnRecover)
    }

    /**
     * The loading view opened in onStart is closed on result, error or cancel, so every share
     * outcome ends it.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {
            delegate.showLoading("", true)
        }

        override fun onResult(platform: SHARE_MEDIA?) {
            delegate.hideLoading()
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable) {
            delegate.hideLoading()
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            delegate.hideLoading()
        }
    }

    /**
     * type picks the thumbnail and title: "worker" and "boss" have their own, anything else, null
     * included, gets the partner version. The path embeds projectId, type and the current user id,
     * e.g. projectId 12 and type "boss" give "projectId=12&personType=boss&…"; a null type is
     * written as "null".
     */
    fun shareWorker(type: String?) {
        val path =
            "pages/shareWorker/index?projectId=$projectId&personType=$type&userId=${AppDroid.instance.currentUserId}&operation=add"

        val mini = UMMin(AppConfig.umengShareUrl)
        // Calling equals on the literal lets a null type fall through to the partner branch.
        if ("worker".equals(type)) {
            mini.setThumb(
                UMImage(
                    this,
                    "https://assets.example/miniapp/workerManage/worker_share.png"
                )
            )
            mini.setTitle("邀请您成为$projectName" + "的员工")
        } else if ("boss".equals(type)) {
            mini.setThumb(
                UMImage(
                    this,
                    "https://assets.example/miniapp/workerManage/boss_share.png"
                )
            )
            mini.setTitle("邀请您成为$projectName" + "的老板")
        } else {
            mini.setThumb(
                UMImage(
                    this,
                    "https://assets.example/miniapp/workerManage/partner_share.png"
                )
            )
            mini.setTitle("邀请您成为$projectName" + "的合伙人")
        }
        mini.path = path
        mini.userName = AppConfig.wxMiniProgramId
        // The invitation goes to SHARE_MEDIA.WEIXIN with shareListener as callback.
        ShareAction(this)
            .withMedia(mini)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share()
        // Setting sharePending with refreshed false makes the next onResume schedule the delayed
        // task.
        sharePending = true
        needsRefresh = false
        refreshed = false
    }

    /**
     * A single id is wrapped in a list; the outcome returns through getWorkerOffJobResult.
     */
    fun leaveWorker(workerOuterId: Long) {
        val ids = listOf(workerOuterId)
        delegate.resetWorkerList(null)
        workerVM.workerOffJob(projectId, ids)
    }

    /**
     * The outcome returns through getWorkerReOnJobResult, whose success moves the row back to the
     * on-job list.
     */
    fun recoverWorker(workerOuterId: Long) {
        val ids = listOf(workerOuterId)
        delegate.resetWorkerList(null)
        workerVM.workerReOnJob(projectId, ids)
    }

    /**
     * Posting "RECORD_REFRESH_USER" lets other EventBus subscribers reload; unregistering here
     * matches the registration in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharePending = false
        needsRefresh = false
        refreshed = false
        EventBus.getDefault().post("RECORD_REFRESH_USER")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 在主线程关闭加载框并标记已刷新
     */
    private fun refreshOnUiThread() {
        // Hides the loading view whichever value needsRefresh holds, then sets refreshed;
        // runOnUiThread runs the block at once when already on the main thread.
        runOnUiThread {
            if (needsRefresh) {
                delegate.hideLoading()
            } else {
                delegate.hideLoading()
            }
            refreshed = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The task runs 200 ms after resume on the root view and ends with sharePending false and
        // refreshed true, so later resumes post nothing until the next share.
        if (sharePending && !refreshed) {
            delegate.binding.root.postDelayed({
                needsRefresh = true
                refreshOnUiThread()
                sharePending = false
                refreshed = true
            }, 200)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids a second registration when onStart runs again, since unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * MAIN mode delivers on the main thread, so refreshWorkers can touch the delegate; any other
     * string, or null, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: String?) {
        if ("WORKER_REFRESH_ALL".equals(event)) {
            refreshWorkers()
        }
    }

    companion object {
        private const val KEY_ID = "id"
    }
}
