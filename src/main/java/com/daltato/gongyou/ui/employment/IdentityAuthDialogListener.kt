/*
 * Handles the buttons of the real-name reminder dialog that JobDetailActivity shows: the left
 * button opens IdentityAuthActivity from that activity, and each of the three buttons dismisses
 * the dialog.
 */
package com.daltato.gongyou.ui.employment

import androidx.fragment.app.DialogFragment

import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.ui.employment.worker.IdentityAuthActivity

internal class IdentityAuthDialogListener(private val activity: JobDetailActivity) : ConfirmDialog.ConfirmDialogListener {
    override fun onLeftClick(fragment: DialogFragment?) {
        IdentityAuthActivity.start(activity)
        fragment?.dismissAllowingStateLoss()
    }

    override fun onNeutralClick(fragment: DialogFragment?) {
        fragment?.dismissAllowingStateLoss()
    }

    override fun onRightClick(fragment: DialogFragment?) {
        fragment?.dismissAllowingStateLoss()
    }
}
