/*
 * Shows the business-licence prompt as a full-window dialog and reports the choose action to
 * whatever object was handed to setListener. The caller creates it with newInstance, sets the
 * listener and shows it. onViewCreated inflates nothing itself but binds the layout made in
 * onCreateView and wires the three click targets, so a listener set before any tap receives the
 * callback.
 */
package com.daltato.gongyou.ui.employment.boss.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.DialogCompanyCertBinding

/**
 * Asks for the business-licence photo. The choose button notifies the listener and closes; the
 * close button and the outside area only close.
 */
class CertDialog : DialogFragment() {
    interface ChoosePhotoListener {
        fun onChoosePhoto()
    }

    /**
     * Kept only in this field; while it is null, a choose tap just closes the dialog.
     */
    private var listener: ChoosePhotoListener? = null

    fun setListener(listener: ChoosePhotoListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is built, which is why it sits
        // in onCreate and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_company_cert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogCompanyCertBinding.bind(view)
        binding.choosePhotoButton.setOnClickListener {
            // The listener runs first and the dismiss follows, so the callback fires while the
            // fragment is still attached.
            listener?.onChoosePhoto()
            dismiss()
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.outView.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): CertDialog = CertDialog()
    }
}
