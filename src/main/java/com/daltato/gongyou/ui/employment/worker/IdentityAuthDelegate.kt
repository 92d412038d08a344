/*
 * Shows a user's real-name verification state and their identity data on the identity screen.
 * initView styles the page, and the host then calls bindUserInfo with a UserBasicInfo. That method
 * first picks one of four layouts from isRealAuth, then fills the name, ID number and both ID card
 * photos from whichever fields are non-empty. The card photo URLs are also written into the
 * hosting IdentityAuthActivity, so this fragment must be attached to that activity. All view
 * access goes through one lazily created binding.
 */
package com.daltato.gongyou.ui.employment.worker

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.EmpIdentityActivityBinding
import viewbinding.bindingOf
import com.daltato.gongyou.vm.bean.UserBasicInfo

class IdentityAuthDelegate : BaseTitleFragment() {

    /**
     * Assigned in the init block at the end of the class; nothing is bound until viewBinding is
     * first read.
     */
    private val viewBindingLazy: Lazy<EmpIdentityActivityBinding>

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent))
        setupActivity(activity)
        rootView.setBackgroundResource(R.drawable.my_main_bg_renzheng)
        setLeftIcon(R.drawable.back_icon_white)
    }

    override fun getLayoutId(): Int = R.layout.emp_identity_activity

    /**
     * Every read returns the same cached binding, so the views set in bindUserInfo are the ones on
     * screen.
     */
    val viewBinding: EmpIdentityActivityBinding
        get() = viewBindingLazy.value

    /**
     * Views a branch does not touch keep their previous state; for example the authStatus text
     * color is only set for values 3 and 2, so a later call with value 1 keeps the old color.
     */
    fun bindUserInfo(userData: UserBasicInfo) {

        // Value 1 shows the passed state: it hides the input form and the submit button and offers
        // a change action instead.
        if (userData.isRealAuth == 1) {
            viewBinding.authStatus.text = ""
            viewBinding.authStatus2.text = "您已通过实名认证"
            viewBinding.authStatusImg.visibility = View.VISIBLE
            viewBinding.btnConfirm.visibility = View.GONE
            viewBinding.authStatusChange.visibility = View.VISIBLE
            viewBinding.authStatusChange.text = "更改实名认证"
            viewBinding.authStatusReason.text = ""
            viewBinding.nameLayout.visibility = View.GONE
            viewBinding.idCardLayout.visibility = View.GONE
            viewBinding.authStatusLayout.visibility = View.VISIBLE
            viewBinding.addWorkerName.isEnabled = false
            viewBinding.addWorkerIdcard.isEnabled = false
            // The ID number block further down runs after this branch, so it overwrites this clear
            // whenever idcardNumber is non-empty.
            viewBinding.addWorkerIdcard.setText("")

        } else if (userData.isRealAuth == 3) {
            viewBinding.authStatus.text = "审核中"
            viewBinding.authStatus2.text = "正在审核实名认证"
            viewBinding.authStatus.setTextColor(ContextCompat.getColor(activity, R.color.c_4DC4FD))
            viewBinding.authStatusChange.visibility = View.GONE
            viewBinding.authStatusImg.visibility = View.GONE
            viewBinding.authStatusReason.text = ""
            viewBinding.btnConfirm.visibility = View.GONE
            // The photo blocks below set these delete icons visible again when the matching URL is
            // non-empty.
            viewBinding.idCardFrontDelete.visibility = View.GONE
            viewBinding.idCardBackDelete.visibility = View.GONE
            viewBinding.nameLayout.visibility = View.GONE
            viewBinding.idCardLayout.visibility = View.GONE
            viewBinding.authStatusLayout.visibility = View.VISIBLE

        } else if (userData.isRealAuth == 2) {
            viewBinding.authStatus.text = "审核未通过"
            viewBinding.authStatus2.text = "审核未通过"
            viewBinding.authStatus.setTextColor(ContextCompat.getColor(activity, R.color.c_FF0004))
            viewBinding.authStatusImg.visibility = View.GONE
            viewBinding.btnConfirm.visibility = View.GONE
            viewBinding.authStatusChange.visibility = View.VISIBLE
            viewBinding.authStatusChange.text = "重新实名认证"
            viewBinding.authStatusReason.text = ""
            viewBinding.idCardLayout.visibility = View.GONE
            viewBinding.nameLayout.visibility = View.GONE
            viewBinding.authStatusLayout.visibility = View.VISIBLE

        } else {
            viewBinding.authStatus.text = ""
            viewBinding.btnConfirm.text = "提交"
            viewBinding.authStatusReason.text = ""
            viewBinding.authStatusImg.visibility = View.GONE
            viewBinding.authStatusChange.visibility = View.GONE
            viewBinding.btnConfirm.visibility = View.VISIBLE
            viewBinding.nameLayout.visibility = View.VISIBLE
            viewBinding.idCardLayout.visibility = View.VISIBLE
            viewBinding.authStatusLayout.visibility = View.GONE
        }

        // Empty or null fields leave the existing text in place rather than clearing it.
        if (!TextUtils.isEmpty(userData.userName)) {
            viewBinding.addWorkerName.setText(userData.userName)
        }

        if (!TextUtils.isEmpty(userData.idcardNumber)) {
            viewBinding.addWorkerIdcard.setText(userData.idcardNumber)
        }

        // A non-empty front URL is stored on the activity, the placeholder background is removed
        // and the photo is loaded; the cast fails if the host is not IdentityAuthActivity.
        if (!TextUtils.isEmpty(userData.idcardFrontUrl)) {
            (activity as IdentityAuthActivity).frontUrl = userData.idcardFrontUrl
            viewBinding.idCardFrontLayout.background = null
            viewBinding.idCardFrontDelete.visibility = View.VISIBLE
            ImageUtils.loadImageWithPlaceholder(
                activity, userData.idcardFrontUrl, 5, viewBinding.idCardFrontIv
            )
        }

        // The back photo gets the same handling and is stored in the activity's backUrl.
        if (!TextUtils.isEmpty(userData.idcardBackUrl)) {
            (activity as IdentityAuthActivity).backUrl = userData.idcardBackUrl
            viewBinding.idCardBackLayout.background = null
            viewBinding.idCardBackDelete.visibility = View.VISIBLE
            ImageUtils.loadImageWithPlaceholder(
                activity, userData.idcardBackUrl, 5, viewBinding.idCardBackIv
            )
        }
    }

    init {
        // Reuses the binding the base class already holds; otherwise it binds the first child of
        // the content container and caches it.
        viewBindingLazy = lazy { bindingOf<EmpIdentityActivityBinding>() }
    }
}
