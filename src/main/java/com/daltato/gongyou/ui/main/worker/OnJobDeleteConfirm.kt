/*
 * Listener for the confirm dialog that sends an on-job worker to leave. The left button stores the
 * row position in onJobSelectedPos, asks the host WorkerManageActivity to run leaveWorker for the
 * id, then dismisses. The other buttons only dismiss.
 */
package com.daltato.gongyou.ui.main.worker

import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.base.dialog.ConfirmDialog

/**
 * 离职
 */
class OnJobDeleteConfirm(private val delegate: WorkerManageDelegate,private val position: Int,private val id:Long) :ConfirmDialog.ConfirmDialogListener{

    override fun onRightClick(dialog: DialogFragment?) {
        dialog?.dismissAllowingStateLoss()

    }

    override fun onNeutralClick(dialog: DialogFragment?) {
        dialog?.dismissAllowingStateLoss()
    }

    override fun onLeftClick(dialog: DialogFragment?) {
        delegate.onJobSelectedPos = position
        (delegate.activity as WorkerManageActivity).leaveWorker(id)
        dialog?.dismissAllowingStateLoss()
    }

}
