/*
 * Offers the four job-seek status buttons and maps their order to codes 1 to 4 for the listener.
 * The caller builds it through the Factory companion, sets the listener and shows it. The listener
 * is a plain field, so it must be set before a tap for the code to reach anyone.
 */
package com.daltato.gongyou.ui.employment.worker.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.DialogJobStatusBinding

/**
 * Bottom choice of the job-seek status: 1 离职-随时到岗, 2 在职-月内到岗, 3 在职-考虑机会,
 * 4 在职-暂不考虑. A pick notifies the listener and closes; the outside area only closes.
 */
class JobStatusDialog : DialogFragment() {
    interface StatusListener {
        fun onStatusSelected(status: Int)
    }

    private var listener: StatusListener? = null

    fun setListener(listener: StatusListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_job_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogJobStatusBinding.bind(view)
        // List order is code order: index 0 reports 1, so reordering these buttons changes the
        // codes that are sent.
        listOf(binding.btnStatus1, binding.btnStatus2, binding.btnStatus3, binding.btnStatus4)
            .forEachIndexed { index, button ->
                button.setOnClickListener {
                    listener?.onStatusSelected(index + 1)
                    dismiss()
                }
            }
        // An outside tap closes without calling the listener, so the caller sees no selection.
        binding.outView.setOnClickListener { dismiss() }
    }

    companion object Factory {
        /** Lets callers write both JobStatusDialog.Factory.create() and JobStatusDialog.factory.create(). */
        val factory: Factory get() = this

        fun create(): JobStatusDialog = JobStatusDialog()
    }
}
