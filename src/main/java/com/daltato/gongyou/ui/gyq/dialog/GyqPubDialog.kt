/*
 * Shows a bottom choice of post kinds and reports the chosen code to one listener. onCreate
 * applies the dialog style, onCreateView inflates the layout, and onViewCreated binds each option
 * row to its type code. Every exit path calls dismiss, so the dialog never stays open after a tap.
 */
package com.daltato.gongyou.ui.gyq.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.DialogGyqPublishBinding

/**
 * Choice of what to publish in 工友圈. TYPE_JOB (-1) means "post a job", which goes through the
 * recruiting flow; the other types are GyqAddReq.type values of a 工友圈 post. A pick notifies the
 * listener and closes; the close icon and the outside area only close.
 */
class GyqPubDialog : DialogFragment() {
    interface OnTypeSelectedListener {
        fun onTypeSelected(type: Int)
    }

    /**
     * With no listener set, tapping an option only closes the dialog.
     */
    private var listener: OnTypeSelectedListener? = null

    /**
     * Passing null clears the listener.
     */
    fun setOnTypeSelectedListener(listener: OnTypeSelectedListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_gyq_publish, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogGyqPublishBinding.bind(view)
        // Each row is paired with its code and wired in one loop, so all options behave the same
        // way. A new type needs only a new pair here.
        mapOf(
            binding.layoutFabuZhao to TYPE_JOB,
            binding.layoutFindJob to TYPE_FIND_JOB,
            binding.layoutHelp to TYPE_HELP,
            binding.layoutRichang to TYPE_DAILY,
            binding.layoutXinxian to TYPE_NEWS
        ).forEach { (layout, type) ->
            layout.setOnClickListener {
                // The listener runs before dismiss, while the dialog is still attached.
                listener?.onTypeSelected(type)
                dismiss()
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }
        // outView covers the area around the panel, so a tap outside closes the dialog without a
        // choice.
        binding.outView.setOnClickListener { dismiss() }
    }

    companion object Factory {
        const val TYPE_JOB = -1
        const val TYPE_FIND_JOB = 1
        const val TYPE_HELP = 2
        const val TYPE_DAILY = 3
        const val TYPE_NEWS = 4

        /**
         * Takes no arguments; the chosen type comes back only through the listener.
         */
        fun newInstance(): GyqPubDialog = GyqPubDialog()
    }
}
