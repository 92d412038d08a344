/*
 * Handles the buttons of the notice JobDetailActivity shows when a job's audit status is not 1:
 * the left button finishes that activity, and each of the three buttons dismisses the dialog.
 */
package com.daltato.gongyou.ui.employment

import androidx.fragment.app.DialogFragment

import com.daltato.gongyou.base.dialog.ConfirmDialog

internal class QuitDialogListener(private val activity: JobDetailActivity) : ConfirmDialog.ConfirmDialogListener {
    override fun onLeftClick(fragment: DialogFragment?) {
        activity.finish()
        fragment?.dismissAllowingStateLoss()
    }

    override fun onNeutralClick(fragment: DialogFragment?) {
        fragment?.dismissAllowingStateLoss()
    }

    override fun onRightClick(fragment: DialogFragment?) {
        fragment?.dismissAllowingStateLoss()
    }
}
