/*
 * Hosts the position-management screen, whose title bar and tabs are built by
 * ZhiweiManageDelegate, while the activity handles the launch intent and the publish button.
 * Tapping btnFabu opens EmpAddRoleBoss2Activity.
 */
package com.daltato.gongyou.ui.employment.boss

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.employment.first.EmpAddRoleBoss2Activity
import com.daltato.gongyou.vm.bean.JpushExtraData

class ZhiweiManageActivity : BaseActivity<ZhiweiManageDelegate>() {
    companion object{
        fun start(context: Context) {
            // Launched with no extras, so the notification payload read in initView is absent on
            // this path.
            val intent = Intent(context, ZhiweiManageActivity::class.java)
            context.startActivity(intent)
        }
    }



    override fun getDelegateClass(): Class<ZhiweiManageDelegate> {
        return ZhiweiManageDelegate::class.java
    }


    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        initViews()
        bindClickListeners()

        // Either the intent or its extras may be null; the safe calls then leave jpushExtraData
        // null instead of throwing.
        val jpushExtraData = intent?.extras?.getParcelable<JpushExtraData>("EXTRA_NOTI_EXTRA_DATA")
        jpushExtraData?.keyInt?.let {
            val type = it
            when (type) {

            }
        }
    }
    fun initViews() {

    }

    fun bindClickListeners() {
        delegate.setClickListener(View.OnClickListener { view: View? ->
            onAddClicked(
                view
            )
        }, R.id.btnFabu)
    }
    private fun onAddClicked(view: View?) {
        // The list tabs reload on the EMP_ROLE_ADD_BOSS_FINISH string event, not from any code
        // here when this screen resumes.
        EmpAddRoleBoss2Activity.start(this, null, null, 1)
    }
}
