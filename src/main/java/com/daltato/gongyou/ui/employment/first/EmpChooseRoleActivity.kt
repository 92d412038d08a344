/*
 * Activity that hosts EmpChooseRoleDelegate and routes its three buttons. The worker button opens
 * EmpAddRoleWorker1Activity with 0, the boss button opens it with 1, and the skip button opens
 * MainActivity. Each route finishes this activity, so Back does not return here.
 */
package com.daltato.gongyou.ui.employment.first

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.main.MainActivity

class EmpChooseRoleActivity : BaseActivity<EmpChooseRoleDelegate>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, EmpChooseRoleActivity::class.java),
            )
        }
    }

    /**
     * The base activity creates the view delegate from this class.
     */
    override fun getDelegateClass(): Class<EmpChooseRoleDelegate> {
        return EmpChooseRoleDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        initData()
        bindClickListeners()
    }

    fun initData() {

    }

    fun bindClickListeners() {
        // Click targets are found by id in the delegate's view, so these ids must exist in
        // emp_choose_role.
        viewDelegate.setClickListener({
            EmpAddRoleWorker1Activity.start(this, 0)
            finish()
        }, R.id.roleWorkerBtn)
        viewDelegate.setClickListener({
            EmpAddRoleWorker1Activity.start(this, 1)
            finish()
        }, R.id.roleBossBtn)
        viewDelegate.setClickListener({
            MainActivity.start(this, "", null)
            finish()
        }, R.id.roleJumpBtn)
    }
}
