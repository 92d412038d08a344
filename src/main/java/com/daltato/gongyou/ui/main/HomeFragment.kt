/*
 * Runs the home screen: it works out the current project, shows that project's top statistics and
 * sends each home button to a screen chosen by role and settle type. On view creation it reads a
 * stored default project id. On the first resume it either creates a project through
 * gongdiVM.addTiyanGongdi or fetches the default one, and the matching LiveData observer copies
 * role, settle type and id into fields and LocalStorage before requesting statistics.
 * GongdiListResp events posted on EventBus switch the project in the same way, and three string
 * events re-request statistics. The click handlers read userRoleType and settleType, and role 2
 * also loads the project user record that the salary and monthly buttons need.
 */
package com.daltato.gongyou.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.employment.first.EmpChooseRoleActivity
import com.daltato.gongyou.ui.main.accounting.AccountingActivity
import com.daltato.gongyou.ui.main.accountperson.AccountPersonActivity
import com.daltato.gongyou.ui.main.gongdi.GongdiActivity
import com.daltato.gongyou.ui.main.money.MoneyActivity
import com.daltato.gongyou.ui.main.record.RecordWorkingActivity
import com.daltato.gongyou.ui.main.record.RecordWorkingPersonalActivity
import com.daltato.gongyou.ui.main.record.RecordWorkingTimeActivity
import com.daltato.gongyou.ui.main.record.RecordWorkingTimePersonalActivity
import com.daltato.gongyou.ui.main.stat.MonthUserListActivity
import com.daltato.gongyou.ui.main.stat.RecordStatActivity
import com.daltato.gongyou.ui.main.stat.TotalSalaryActivity
import com.daltato.gongyou.ui.main.worker.WorkerManageNewActivity
import com.daltato.gongyou.ui.main.worker.WorkerSalaryEditActivity
import com.daltato.gongyou.ui.main.worker.WorkerSalarySetActivity
import com.daltato.gongyou.ui.user.SignInActivity
import com.daltato.gongyou.vm.GongdiVM
import com.daltato.gongyou.vm.bean.GongdiListResp
import com.daltato.gongyou.vm.bean.ProjectUserResp
import com.daltato.gongyou.vm.bean.WorkerInside
import com.daltato.gongyou.vm.bean.WorkerOut
import viewmodel.ViewModelLookup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.time.LocalDate
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomeFragmentDelegate>() {

    /**
     * Lazy, so the lookup first happens when observeViewModel runs from onViewCreated, before any
     * request is sent.
     */
    val gongdiVM: GongdiVM by lazy {
        ViewModelLookup.get(this, GongdiVM::class.java)
    }

    override fun getDelegateClass(): Class<HomeFragmentDelegate> {
        return HomeFragmentDelegate::class.java
    }

    /**
     * 0 means no project is known yet; onViewCreated overwrites it from storage, and loadHomeTop
     * sends whatever value is current.
     */
    private var projectId = 0L
    /**
     * Not reset in onDestroyView, so a view recreated for the same fragment instance does not
     * repeat the initial project load.
     */
    private var loaded = false
    /**
     * Only this class can change it, through the selection event and the add and default
     * observers; the value 2 picks the personal branches in the click handlers.
     */
    var userRoleType: Int = 1
        private set
    /**
     * The value 2 picks the time-based record screens; other values are passed unchanged to the
     * salary and statistics activities.
     */
    var settleType: Int = 1
        private set
    /**
     * Stays null until the owner-info observer gets data; while it is null, the role-2 salary and
     * monthly buttons do nothing.
     */
    private var projectUserResp: ProjectUserResp? = null

    override fun initView() {
        super.initView()
    }

    /**
     * Registration happens in onStart; removal happens here and in onDestroyView, so the fragment
     * keeps receiving events while stopped but not once its view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Runs after unregistering, so no main-thread event handler can reach
        // delegate.getBinding() once releaseBinding has run.
        delegate.hideLoading()
        delegate.releaseBinding()
    }

    /**
     * Applies a project picked elsewhere. It writes the settle type and project id keys but not
     * key_default_project_id, so the next onViewCreated still restores the earlier default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGongdiListRespEvent(event: GongdiListResp) {
        userRoleType = event.userRoleType
        settleType = event.settleType
        delegate.getBinding().jgHomeGongdi.text = event.projectName

        delegate.updateModeLabels()

        LocalStorage.putInt("key_settle_type", settleType)
        LocalStorage.putLong("key_project_id", event.id)

        AppDroid.instance.projectId = event.id

        // Must be set before loadHomeTop below, which reads this field and not the event.
        projectId = event.id
        // Only role 2 needs the project user record; for other roles projectUserResp keeps its
        // earlier value.
        if (userRoleType == 2) {
            loadProjectUser(event.id)
        }

        loadHomeTop()
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume
        if (!loaded) {
            // With no stored default, projectId is 0 and a project is created; with any stored id,
            // refreshProjects asks for the default project without passing the stored id.
            if (projectId == 0L) {
                loadDefaultProject()
            } else {
                refreshProjects()


            }
            loaded = true
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and registration survives onStop, so the
        // check avoids EventBus rejecting a second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: String?) {
        // All three keys lead to the same statistics refresh; any other string, or null, is
        // ignored.
        if ("RECORD_REFRESH_ALL" == event) {
            loadHomeTop()
        } else if ("RECORD_REFRESH_DETAIL" == event) {
            loadHomeTop()
        } else if ("ACCOUNT_REFRESH_RECORD" == event) {
            loadHomeTop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view)
        // Has to run before the first onResume, whose branch depends on whether this id is still
        // 0.
        projectId = LocalStorage.getLong("key_default_project_id", 0L)
        // Observers are attached before any request can be sent, so no result is missed.
        observeViewModel()
        bindClickListeners()
    }

    /**
     * The loading indicator started here is hidden by the addGongdiResultLive observer on both
     * success and failure.
     */
    fun loadDefaultProject() {
        delegate.showLoading(null)
        gongdiVM.addTiyanGongdi()
    }

    fun observeViewModel() {
        // The add and default observers store the same fields; AppDroid.instance.projectId reads
        // the "key_project_id" that both store.
        observe(gongdiVM.addGongdiResultLive) {
            if (it.isSuccess) {
                delegate.hideLoading()
                userRoleType = it.data.userRoleType
                settleType = it.data.settleType
                projectId = it.data.id
                LocalStorage.putInt("key_settle_type", settleType)
                LocalStorage.putLong("key_project_id", projectId)
                // Storing the default id means a later onViewCreated finds a non-zero id, and the
                // first resume takes the refreshProjects path.
                LocalStorage.putLong("key_default_project_id", projectId)

                AppDroid.instance.projectId = projectId


                delegate.getBinding().jgHomeGongdi.text = it.data.projectName

                loadHomeTop()
                // Runs after loadHomeTop, so the statistics request and the owner-info request are
                // both in flight together.
                if (userRoleType == 2) {
                    loadProjectUser(projectId)
                }
                delegate.updateModeLabels()
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        // Result of refreshProjects. It stores the same keys as the add observer, then requests
        // statistics last.
        observe(gongdiVM.defaultGongdiResultLive) {
            if (it.isSuccess) {
                delegate.hideLoading()
                userRoleType = it.data.userRoleType
                settleType = it.data.settleType
                projectId = it.data.id
                LocalStorage.putInt("key_settle_type", settleType)
                LocalStorage.putLong("key_project_id", projectId)
                LocalStorage.putLong("key_default_project_id", projectId)

                delegate.getBinding().jgHomeGongdi.text = it.data.projectName
                if (userRoleType == 2) {
                    loadProjectUser(it.data.id)
                }
                delegate.updateModeLabels()

                loadHomeTop()
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }

        // Stores the response for any role, but writes worker ids only if userRoleType is 2 when
        // the result arrives. The statistics key takes worker.id, while the other key and AppDroid
        // take projectUserWorker.id.
        observe(gongdiVM.projectOwnerInfoResultLive) {
            if (it.isSuccess) {
                delegate.hideLoading()
                if (it.data != null) {
                    projectUserResp = it.data
                    if (userRoleType == 2) {
                        AppDroid.instance.myWorkerId = it.data.projectUserWorker.id
                        LocalStorage.putLong("key_stat_worker_id", it.data.worker.id)
                        LocalStorage.putLong("key_my_worker_id", it.data.projectUserWorker.id)
                    }
                }
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }

        // A successful reply with null data clears the statistics display instead of leaving the
        // previous project's numbers.
        observe(gongdiVM.homePageStaticsResultLive) {
            if (it.isSuccess) {
                delegate.hideLoading()
                if (it.data != null) {
                    delegate.showTopStats(it.data)
                } else {
                    delegate.resetStats()
                }
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
    }

    /**
     * The answer arrives in defaultGongdiResultLive, whose observer hides the loading indicator.
     */
    fun refreshProjects() {
        delegate.showLoading(null)
        gongdiVM.getDefaultGongdi()

    }

    fun loadProjectUser(projectId: Long) {
        gongdiVM.getProjectOwnerInfo(projectId)
    }

    /**
     * Each call shows the loading indicator, and the homePageStaticsResultLive observer hides it
     * on either outcome.
     */
    fun loadHomeTop() {
        delegate.showLoading(null)
        gongdiVM.getHomePageStatics(projectId)
    }

    fun bindClickListeners() {
        // Four-way choice: role 2 with settle 2 opens RecordWorkingTimePersonalActivity, role 2
        // otherwise the personal record screen; other roles get the time or plain record screen,
        // chosen by settle type the same way.
        delegate.setClickListener(
            {
                if (userRoleType == 2) {
                    if (settleType == 2) {
                        RecordWorkingTimePersonalActivity.start(requireActivity())
                    } else {
                        RecordWorkingPersonalActivity.start(requireActivity())
                    }
                } else {
                    if (settleType == 2) {
                        RecordWorkingTimeActivity.start(requireActivity())
                    } else {
                        RecordWorkingActivity.start(requireActivity())
                    }
                }
            },
            R.id.homeJigongBtn,

            )

        delegate.setClickListener(
            {
                // Role 2 opens the personal accounting screen, others the shared one; both receive
                // the same "1" argument.
                if (userRoleType == 2) {
                    AccountPersonActivity.start(requireActivity(), "1")
                } else {
                    AccountingActivity.start(requireActivity(), "1")

                }
            },
            R.id.homeJizhangBtn,

            )

        delegate.setClickListener(
            {
                WorkerManageNewActivity.start(requireActivity(), "")
            },
            R.id.homeWorkerBtn,

            )

        delegate.setClickListener(
            {
                // Role 2 edits its own salary from the loaded worker record; other roles open the
                // salary setting screen for the whole project.
                if (userRoleType == 2) {
                    projectUserResp?.let {
                        // gongType is 1 if either price is positive, for example workPrice 0 and
                        // overTimePrice 50 gives 1, and 0 only when both are 0 or less.
                        val gongType = if (it.projectUserWorker.workPrice > 0.0) {
                            1
                        } else if (it.projectUserWorker.overTimePrice > 0.0) {
                            1
                        } else {
                            0
                        }
                        val config = WorkerInside("", "", "", "", "", "", 0)
                        val projectUserWorkerId = it.projectUserWorker.id
                        val projectId = it.projectUserWorker.projectId

                        // Built from projectUserWorker: its project id, worker id and both prices
                        // are passed on, and every other argument is a fixed constant.
                        val workerOut = WorkerOut(
                            projectId,
                            projectUserWorkerId,
                            it.projectUserWorker.workerId,
                            0,
                            0,
                            0,
                            0.0,
                            0.0,
                            it.projectUserWorker.workPrice,
                            it.projectUserWorker.overTimePrice,
                            0.0,
                            config,
                            0,
                            "",
                            2,
                            0
                        )

                        WorkerSalaryEditActivity.start(requireActivity(), gongType, settleType,workerOut, null)

                    }
                } else {
                    WorkerSalarySetActivity.start(requireActivity(), settleType)
                }
            },
            R.id.homeGongziBtn,

            )

        delegate.setClickListener(
            {
                if (userRoleType == 2) {
                    projectUserResp?.let {
                        // Opens the statistics for the current month, with month as 1 to 12 and
                        // year taken from the same LocalDate.now() value.
                        val date = LocalDate.now()
                        val dateYear = date.year
                        val month = date.monthValue

                        RecordStatActivity.start(
                            requireActivity(),
                            it.projectUserWorker.workerId,
                            settleType,
                            it.projectUserWorker.projectId,
                            month,
                            dateYear,
                            3
                        )

                    }
                } else {
                    MonthUserListActivity.start(requireActivity(), settleType)
                }
            },
            R.id.homeYuediBtn,

            )

        delegate.setClickListener(
            {
                // Both project buttons open GongdiActivity; the change button passes 1 and the
                // project button passes 0.
                GongdiActivity.start(requireActivity(), 1)
            },
            R.id.btnChangeGong,

            )

        delegate.setClickListener(
            {
                GongdiActivity.start(requireActivity(), 0)
            },
            R.id.homeGongdiBtn,

            )

        delegate.setClickListener(
            {
                MoneyActivity.start(requireActivity())
            },
            R.id.homeTakeMoney,

            )

        delegate.setClickListener(
            {
                TotalSalaryActivity.start(requireActivity())
            },
            R.id.homeZgzBtn,

            )

        delegate.setClickListener(
            {
                SignInActivity.start(requireActivity())
            },
            R.id.test_btn7
        )

        delegate.setClickListener(
            {
                EmpChooseRoleActivity.start(requireActivity())
            },
            R.id.test_btn8
        )

        delegate.setClickListener(
            {

                // Only the dialog's listener acts, so nothing happens until a button in the dialog
                // is pressed.
                ConfirmDialog.showIn(activity).setTitle(getString(R.string.app_tip))
                    .setMessage(getString(R.string.user_account_deactivate_confirm_message))
                    .setListener(DeactivateListener(this))
            },
            R.id.test_btn9
        )


    }

    /**
     * Keeps the fragment so it can start the sign-in screen from its activity. The right and
     * neutral buttons only dismiss the dialog, and only the left button logs out.
     */
    class DeactivateListener(private val fragment: HomeFragment) :
        ConfirmDialog.ConfirmDialogListener {
        override fun onRightClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onNeutralClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onLeftClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
            // Logout runs before the sign-in screen is started, so that screen opens with the
            // account already logged out.
            AppDroid.instance.logout()
            SignInActivity.start(fragment.requireActivity())
        }
    }


}
