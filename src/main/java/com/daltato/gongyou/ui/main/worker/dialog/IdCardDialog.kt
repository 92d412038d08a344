/*
 * A DialogFragment styled in onCreate and laid out in onCreateView. Each source button dismisses
 * the dialog first and then calls its listener method. Without a listener, a tap on a source
 * button only closes the dialog.
 */
package com.daltato.gongyou.ui.main.worker.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.DialogTakeIdCardBinding

/**
 * Lets the user pick where an ID-card photo comes from: the gallery or the camera. The choice is
 * handed to the listener after the dialog closes; close or a tap outside only dismiss.
 */
class IdCardDialog : DialogFragment() {

    /**
     * The listener lives only in this field, not in the arguments or the saved state. An instance
     * recreated by the system has no listener until setListener is called on it again.
     */
    private var listener: OnPhotoSelectListener? = null

    companion object {
        fun newInstance(): IdCardDialog {
            return IdCardDialog()
        }
    }

    interface OnPhotoSelectListener {
        fun onChoosePhoto()
        fun onTakePhoto()
    }

    fun setListener(listener: OnPhotoSelectListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or the theme does not apply.
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogTakeIdCardBinding.bind(inflater.inflate(R.layout.dialog_take_id_card, container, false))
        binding.btnChoosePhoto.setOnClickListener {
            dismiss()
            listener?.onChoosePhoto()
        }
        binding.btnTakePhoto.setOnClickListener {
            dismiss()
            listener?.onTakePhoto()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.outView.setOnClickListener { dismiss() }
        return binding.root
    }
}
