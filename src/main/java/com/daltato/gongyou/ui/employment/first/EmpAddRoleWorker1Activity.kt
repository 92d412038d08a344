/*
 * Collects a name, birthday and one of two options from its delegate, checks that name and
 * birthday are filled in, and packs them into a RoleAdd1. After sending the name to
 * UserVM.updateImNickname, it opens the boss or worker second step depending on the "type" extra.
 * The page listens on EventBus from onStart until onDestroy, so it still gets finish events while
 * later steps cover it and closes itself when they arrive.
 */
package com.daltato.gongyou.ui.employment.first

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.UserVM
import com.daltato.gongyou.vm.bean.RoleAdd1
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

/**
 * 添加工人员工1 入口
 */
class EmpAddRoleWorker1Activity : BaseActivity<EmpAddRoleWorker1Delegate>() {

    val userVM: UserVM by lazy {
        ViewModelLookup.get(this, UserVM::class.java)
    }

    /**
     * 流程类型，为 1 时进入老板流程
     */
    val type: Int? by lazy {
        // A missing extra gives 0, so only an explicit 1 chooses the boss flow.
        intent.getIntExtra("type", 0)
    }


    override fun getDelegateClass(): Class<EmpAddRoleWorker1Delegate> {
        return EmpAddRoleWorker1Delegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeData()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here keeps the subscription alive while stopped behind later steps.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again on each return from a later step, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 收到流程结束事件时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: String?) {
        // Either branch's finish event closes this page, whichever second step was opened.
        if ("EMP_ROLE_ADD_WORKER_FINISH" == event) {
            finish()
        } else if ("EMP_ROLE_ADD_BOSS_FINISH" == event) {
            finish()
        }
    }

    /**
     * 观察数据
     */
    fun observeData() {
        // Receives results of the updateImNickname call made in onNextClick.
        observe(userVM.imNicknameResultData) {
            checkResult(it)
        }
    }

    private fun checkResult(result: InfoResult<*>) {
        result.isSuccess
    }

    /**
     * 点击事件
     */
    fun bindClickListeners() {
        viewDelegate.setClickListener({ onNextClick(it) }, R.id.btnNextStep)
    }

    /**
     * 点击事件
     */
    private fun onNextClick(view: View) {
        // Trimming makes whitespace-only input count as empty.
        val name = viewDelegate.viewBinding.editName.text.toString().trim()
        // This field is filled only by the delegate's date picker, so empty means no date was
        // confirmed.
        val birthday = viewDelegate.viewBinding.editBirthday.text.toString().trim()
        val gender = viewDelegate.selectedType
        if (TextUtils.isEmpty(name)) {
            viewDelegate.showToast("请填写姓名")
            return
        }
        if (TextUtils.isEmpty(birthday)) {
            viewDelegate.showToast("请选择出生年月")
            return
        }
        // Year and month come from the picker fields, not the text; confirming March 1995 gives
        // 1995 and 3.
        val roleAdd = RoleAdd1(name, gender, viewDelegate.birthYear, viewDelegate.birthMonth)
        // Navigation follows immediately without waiting for this update's result.
        userVM.updateImNickname(name)
        if (type == 1) {
            EmpAddRoleBoss2Activity.start(this, roleAdd, null, 0)
        } else {
            EmpAddRoleWorker2Activity.start(this, roleAdd, null, 0)
        }

    }


    /**
     * 启动
     */
    companion object {

        fun start(context: Context, type: Int) {
            val intent = Intent(context, EmpAddRoleWorker1Activity::class.java)
            // Read back lazily by the type property.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }
}
