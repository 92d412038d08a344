/*
 * Passes a status chosen in JobStatusDialog to ResumeActivity, which stores it, and to its
 * delegate, which relabels the screen.
 */
package com.daltato.gongyou.ui.employment.worker

import com.daltato.gongyou.ui.employment.worker.dialog.JobStatusDialog

class JobStatusListener(private val activity: ResumeActivity) :
    JobStatusDialog.StatusListener {
    override fun onStatusSelected(i: Int) {
        activity.updateJobSeekStatus(i)
        activity.delegate.setJobSeekStatus(i)
    }
}
