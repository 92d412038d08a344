/*
 * Listener for the confirm dialog that reinstates a departed worker. The left button stores the
 * row position in leaveSelectedPos, asks the host WorkerManageActivity to recover the worker id,
 * then dismisses. The other buttons only dismiss.
 */
package com.daltato.gongyou.ui.main.worker

import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.base.dialog.ConfirmDialog

/**
 * 重新入职
 */
class LeaveReinstateConfirm(private val delegate: WorkerManageDelegate,private val position: Int,private val id:Long) : ConfirmDialog.ConfirmDialogListener{

    override fun onRightClick(dialog: DialogFragment?) {
        dialog?.dismissAllowingStateLoss()
    }

    override fun onNeutralClick(dialog: DialogFragment?) {
        dialog?.dismissAllowingStateLoss()
    }

    override fun onLeftClick(dialog: DialogFragment?) {
        delegate.leaveSelectedPos = position
        (delegate.activity as WorkerManageActivity).recoverWorker(id)
        dialog?.dismissAllowingStateLoss()
    }

}
