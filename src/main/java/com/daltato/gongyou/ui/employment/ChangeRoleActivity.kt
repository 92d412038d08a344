/*
 * Lets the user switch the stored employment type through EmploymentVM, using the
 * ChangeRoleDelegate layout; start(context) opens it. A tap on roleWorkerBtn picks the type
 * opposite to AppDroid's value, shows loading and calls updateRoleType. handleChangeResult
 * receives the answer from roleTypeLiveData, saves the new type to LocalStorage and AppDroid,
 * posts "EMP_ROLE_CHANGE" and finishes. employmentType holds the requested value between the tap
 * and the result, so it has to be set before submitRole. The screen stays registered on EventBus
 * from onStart to onDestroy, so a finish from the worker setup screen closes it too.
 */
package com.daltato.gongyou.ui.employment

import android.content.Context
import android.content.Intent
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

class ChangeRoleActivity : BaseActivity<ChangeRoleDelegate>() {
    var employmentType: Int = 0

    override fun getDelegateClass(): Class<ChangeRoleDelegate> = ChangeRoleDelegate::class.java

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
        // The check skips registering again when onStart runs after onStop, because EventBus
        // rejects a duplicate subscriber.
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

            // Example: a type of 1 before the tap becomes 2, so this branch is skipped and the
            // screen only posts and finishes. From 2 the new value is 1, and a jobRecordStatus
            // other than 1 opens EmpAddRoleWorker2Activity with 4.
            if (employmentType == 1 && result.data.jobRecordStatus != 1) {
                EmpAddRoleWorker2Activity.start(this, null, null, 4)

                EventBus.getDefault().post("EMP_ROLE_CHANGE")

                finish()
            } else {
                EventBus.getDefault().post("EMP_ROLE_CHANGE")

                finish()
            }

        } else {
            // On failure nothing is stored, and the screen stays open with the message so the user
            // can retry.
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

    companion object {
        /**
         * 跳转
         */
        fun start(context: Context) {
            // The intent has no extras, so the screen reads the current type only from AppDroid.
            context.startActivity(
                Intent(
                    context,
                    ChangeRoleActivity::class.java
                )
            )
        }
    }
}
