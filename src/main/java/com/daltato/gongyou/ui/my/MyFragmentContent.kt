/*
 * Fills the "my" page from a layout bound in bindView, then lets the user pick a job-seeking
 * status. setupViews picks the panels for the role, fills the name, ID, avatar and status from
 * stored user info, and wires the status row to a JobStatusDialog. refreshRoleViews stores the
 * role in userRole, and updateJobStatus later reads it to choose recruiter or worker VIP text, so
 * the role must be refreshed first. A chosen status goes through JobStatusListener, which updates
 * the label and asks the host MyFragment to reload.
 */
package com.daltato.gongyou.ui.my

import android.text.TextUtils
import android.view.View
import app.base.BaseNoViewFragment
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.MyFragmentBinding
import com.daltato.gongyou.ui.employment.worker.dialog.JobStatusDialog
import com.daltato.gongyou.ui.main.MainActivity
import com.daltato.gongyou.util.UserInfoUtil

class MyFragmentContent : BaseNoViewFragment() {

    /**
     * Null until bindView and again after clearBinding; every view access goes through getBinding,
     * so a late call fails with a clear message.
     */
    private var binding: MyFragmentBinding? = null
    @Suppress("unused")
    fun bindView(view: View) {
        // Binds the first child of contentContainer, where the inflated layout sits, and only then
        // fills the views.
        binding = MyFragmentBinding.bind(contentContainer.getChildAt(0))
        setupViews()
    }

    fun getBinding(): MyFragmentBinding = binding
        ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")

    override fun getLayoutId(): Int = R.layout.my_fragment

    /**
     * Copy of the employment type read in refreshRoleViews: 2 selects recruiter views, 1 worker
     * views, any other value the no-role layout.
     */
    var userRole: Int = 0
    /**
     * Last value passed to updateJobStatus; only this class can change it.
     */
    var jobStatus: Int = 0
        private set

    override fun initView() {
        super.initView()
    }

    private fun setupViews() {
        // The role goes first so userRole is current before anything that depends on it.
        refreshRoleViews()
        bindUserInfo()
        bindClicks()
    }

    private fun onJobDialogClick(content: MyFragmentContent, view: View) {
        // The dialog is shown on the host activity's fragment manager under the tag "jobDialog",
        // so hostContext must be a MainActivity or the cast throws.
        val jobStatusDialog = JobStatusDialog.factory.create()
        jobStatusDialog.setListener(JobStatusListener(content))
        jobStatusDialog.show((content.hostContext as MainActivity).supportFragmentManager, "jobDialog")
    }

    private fun bindClicks() {
        getBinding().yixiangLayout.setOnClickListener { view -> onJobDialogClick(this, view) }
    }

    /**
     * Example: type 2 shows the recruiter label plus vipLayout2, commonFunLayout2 and
     * otherFunLayout2; type 1 shows the "1" variants; 0 hides the label and shows vipLayoutNoRole
     * and otherFunLayout1. It then asks the host MyFragment for employment info for that role.
     */
    internal fun refreshRoleViews() {
        val employmentType: Int = AppDroid.instance.getEmploymentType()
        userRole = employmentType
        try {
            if (employmentType == 2) {
                getBinding().myRole.text = "招聘者"
                getBinding().myRole.visibility = View.VISIBLE
                getBinding().vipLayout1.visibility = View.GONE
                getBinding().vipLayout2.visibility = View.VISIBLE
                getBinding().myChangeRole.visibility = View.VISIBLE
                getBinding().vipLayoutNoRole.visibility = View.GONE
                getBinding().commonFunLayout1.visibility = View.GONE
                getBinding().commonFunLayout2.visibility = View.VISIBLE
                getBinding().otherFunLayout1.visibility = View.GONE
                getBinding().otherFunLayout2.visibility = View.VISIBLE
            } else if (employmentType == 1) {
                getBinding().myRole.text = "求职者"
                getBinding().myRole.visibility = View.VISIBLE
                getBinding().vipLayout1.visibility = View.VISIBLE
                getBinding().vipLayout2.visibility = View.GONE
                getBinding().myChangeRole.visibility = View.VISIBLE
                getBinding().vipLayoutNoRole.visibility = View.GONE
                getBinding().commonFunLayout1.visibility = View.VISIBLE
                getBinding().commonFunLayout2.visibility = View.GONE
                getBinding().otherFunLayout1.visibility = View.VISIBLE
                getBinding().otherFunLayout2.visibility = View.GONE
            } else {
                getBinding().myRole.text = ""
                // INVISIBLE rather than GONE keeps the label's space in the layout.
                getBinding().myRole.visibility = View.INVISIBLE
                getBinding().vipLayout1.visibility = View.GONE
                getBinding().vipLayout2.visibility = View.GONE
                getBinding().myChangeRole.visibility = View.GONE
                getBinding().vipLayoutNoRole.visibility = View.VISIBLE
                getBinding().commonFunLayout1.visibility = View.GONE
                getBinding().commonFunLayout2.visibility = View.GONE
                getBinding().otherFunLayout1.visibility = View.VISIBLE
                getBinding().otherFunLayout2.visibility = View.GONE
            }

            (getHostFragment()!! as MyFragment).requestEmploymentInfo(userRole)
        } catch (e: Exception) {
            // Any failure here, such as a missing binding or a host that is not a MyFragment, is
            // caught and shown through showError.
            showError(e.toString())
        }
    }

    // 静态内部类设置监听器
    class JobStatusListener(private val content: MyFragmentContent) : JobStatusDialog.StatusListener {
        /**
         * The label is updated before the host refreshes its data for the new status.
         */
        override fun onStatusSelected(status: Int) {
            content.setJobSeekStatusText(status)
            (content.getHostFragment()!! as MyFragment).refreshEmploymentData(status)
        }
    }

    internal fun setJobSeekStatusText(status: Int) {
        // Statuses 1 to 3 have their own label; any other value, 0 included, gets the last label.
        when (status) {
            1 -> {
                getBinding().jobSeekStatusTv.text = "离职-随时到岗"
            }

            2 -> {
                getBinding().jobSeekStatusTv.text = "在职-月内到岗"
            }

            3 -> {
                getBinding().jobSeekStatusTv.text = "在职-考虑机会"
            }

            else -> {
                getBinding().jobSeekStatusTv.text = "在职-暂不考虑"
            }
        }
    }

    /**
     * Status 1 shows the boosted wording and the kaitong_btn_look image; any other status shows
     * the promotion text and kaitong_btn. Role 2 writes the boss views, every other role the
     * worker views, e.g. status 1 with role 1 sets vipTvWorker1.
     */
    fun updateJobStatus(jobStatus: Int) {
        this.jobStatus = jobStatus
        if (jobStatus == 1) {
            if (userRole == 2) {
                getBinding().vipTvBoss1.text = "招聘加速中"
                getBinding().vipTvBoss2.text = "今日5万人加速中，再不追就晚啦"
                getBinding().vipTvBossBtn.setImageResource(R.drawable.kaitong_btn_look)
            } else {
                getBinding().vipTvWorker1.text = "随心打"
                getBinding().vipTvWorker2.text = "今日5万人加速中，再不追就晚啦"
                getBinding().vipTvWorkerBtn.setImageResource(R.drawable.kaitong_btn_look)
            }
        } else {
            if (userRole == 2) {
                getBinding().vipTvBoss1.text = "想快点找到心仪牛人？招聘信息置顶"
                getBinding().vipTvBoss2.text = "今日5万人加速中，再不追就晚啦"
                getBinding().vipTvBossBtn.setImageResource(R.drawable.kaitong_btn)
            } else {
                getBinding().vipTvWorker1.text = "想快点找到工作？快开通随心聊"
                getBinding().vipTvWorker2.text = "今日5万人加速中，再不追就晚啦"
                getBinding().vipTvWorkerBtn.setImageResource(R.drawable.kaitong_btn)
            }
        }
    }

    /**
     * Nothing is changed when no stored user info exists.
     */
    internal fun bindUserInfo() {
        val info = UserInfoUtil.getUserInfo(hostContext)
        info?.let {
            getBinding().myName.text = it.userName
            getBinding().myUserId.text = "用户ID：${it.id}"

            // 设置头像
            if (!TextUtils.isEmpty(it.avatar)) {
                ImageUtils.loadRoundImage(hostContext, it.avatar, getBinding().ivAvatar)
            } else if (it.sex == 2) {
                getBinding().ivAvatar.setImageResource(R.drawable.default_head_woman)
            } else {
                getBinding().ivAvatar.setImageResource(R.drawable.default_head_man)
            }
            setJobSeekStatusText(it.jobSeekStatus)
        }
    }

    fun clearBinding() { binding = null }
}
