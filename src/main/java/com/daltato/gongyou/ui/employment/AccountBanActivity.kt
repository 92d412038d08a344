/*
 * Lets the user switch the stored employment type and sends the change through EmploymentVM, using
 * the AccountBanDelegate layout. A tap on roleWorkerBtn picks the new type, shows loading and
 * calls updateRoleType. The answer comes back through roleTypeLiveData, and handleChangeResult
 * saves it to LocalStorage and AppDroid, posts "EMP_ROLE_CHANGE" and closes the screen. The
 * employmentType field carries the requested value from the tap to the result handler, so it must
 * be set before submitRole. The screen stays registered on EventBus from onStart to onDestroy, so
 * a finish signal from the worker setup screen also closes this one.
 */
package com.daltato.gongyou.ui.employment

import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.employment.first.EmpAddRoleWorker2Activity
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.ChangeRoleResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class AccountBanActivity : BaseActivity<AccountBanDelegate>() {
    var employmentType: Int = 0

    override fun getDelegateClass(): Class<AccountBanDelegate> = AccountBanDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeChangeResult()
        bindClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check skips a second registration when onStart runs again after onStop, because
        // EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(clickAction: String) {
        // Every String posted on the default bus arrives here, including this screen's own
        // "EMP_ROLE_CHANGE", which this check ignores.
        if ("EMP_ROLE_ADD_WORKER_FINISH".equals(clickAction)) {
            EventBus.getDefault().post("EMP_ROLE_CHANGE")
            finish()
        }
    }

    val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }

    fun observeChangeResult() {
        observe(employmentVM.roleTypeLiveData) { result ->
            handleChangeResult(result)
        }
    }

    private fun handleChangeResult(result: InfoResult<ChangeRoleResp>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            LocalStorage.putInt(
                "key_employment_type",
                employmentType
            )
            AppDroid.getInstance().employmentType = employmentType

            // Example: a type of 2 before the tap becomes 1. If jobRecordStatus is then anything
            // but 1, EmpAddRoleWorker2Activity opens with 4 before this screen finishes.
            if (employmentType == 1 && result.data.jobRecordStatus != 1) {
                EmpAddRoleWorker2Activity.start(this, null, null, 4)

                EventBus.getDefault().post("EMP_ROLE_CHANGE")

                finish()
            } else {
                EventBus.getDefault().post("EMP_ROLE_CHANGE")

                finish()
            }

        } else {
            // On failure the screen stays open with the server message shown, so the user can tap
            // again.
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
        }
    }

    fun bindClicks() {
        viewDelegate.setClickListener(::onRoleWorkerClick, R.id.roleWorkerBtn)
        viewDelegate.setClickListener(::onNoChangeClick, R.id.roleNoChange)
    }

    /**
     * 切换身份
     */
    private fun onRoleWorkerClick(view: View) {
        // Any value other than 2, including the default 0, switches to 2.
        if (AppDroid.getInstance().employmentType == 2) {
            employmentType = 1
        } else {
            employmentType = 2
        }

        submitRole(employmentType)
    }

    /**
     * 不切换身份
     */
    private fun onNoChangeClick(view: View) {
        finish()
    }

    fun submitRole(roleType: Int) {
        viewDelegate.showLoading(null)
        employmentVM.updateRoleType(roleType)
    }

    companion object
}
