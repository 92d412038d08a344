/*
 * Shows a centered dialog that explains why permissions are needed before asking for them. The
 * companion show method stores the permissions, texts and callback on a new instance before
 * showing it, so initView, which runs later, can hand the texts to the delegate and wire the two
 * buttons. Confirm passes the permissions, description and callback to PermissionRequest, then the
 * dialog dismisses itself.
 */
package com.daltato.gongyou.base.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.daltato.gongyou.base.framework.BaseDialog
import library.common.framework.logic.permissions.PermissionRequest
import res.ToastIds

class PermissionPromptDialog : BaseDialog<PermissionPromptDelegate>() {
    companion object {
        /** Shows the prompt; its buttons hand the permissions and the callback on. */
        fun show(
            activity: FragmentActivity, permissions: Array<String>, permissionDesc: String,
            permissionTips: String, callback: () -> Unit
        ) = PermissionPromptDialog().also {
            it.permissions = permissions
            it.permissionDesc = permissionDesc
            it.permissionTips = permissionTips
            it.callback = callback
            it.show(activity.supportFragmentManager, "PermissionPromptDialog")
        }
    }

    /**
     * All four lateinit fields are set only in show, which must run before initView reads them.
     */
    private lateinit var callback: () -> Unit
    private lateinit var permissions: Array<String>
    private lateinit var permissionDesc: String
    private lateinit var permissionTips: String

    override fun getDelegateClass() = PermissionPromptDelegate::class.java

    override fun initView() {
        super.initView()
        setLayout(0f, 0f, Gravity.CENTER)

        delegate.setPrompt(permissionDesc,permissionTips)

        // Back presses and outside touches cannot close the dialog, so one of the two buttons is
        // the only way out.
        dialog?.run {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        // Cancel invokes the callback directly, then dismisses the dialog.
        delegate.setClickListener({
            callback()
            dismissAllowingStateLoss()
        }, ToastIds.CANCEL)
        delegate.setClickListener({
            PermissionRequest(requireActivity(), true).request(permissionDesc, permissions, callback)
            dismissAllowingStateLoss()
        }, ToastIds.CONFIRM)
    }
}
