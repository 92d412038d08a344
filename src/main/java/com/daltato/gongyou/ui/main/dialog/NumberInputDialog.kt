/*
 * A dialog for typing a single number. Its listener must be set with setListener before the user
 * confirms. The typed text is trimmed, then either passed on or dropped before the dialog closes.
 */
package com.daltato.gongyou.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.DialogNumberInputBinding

/**
 * Asks for one number by hand. Confirm hands the typed text to the listener and closes; an empty
 * entry closes without calling it. Cancel and close only dismiss.
 */
class NumberInputDialog : DialogFragment() {

    /**
     * With no listener set, confirming only closes the dialog.
     */
    private var listener: OnNumberConfirmListener? = null

    companion object {
        fun newInstance(): NumberInputDialog {
            return NumberInputDialog()
        }
    }

    interface OnNumberConfirmListener {
        fun onNumberConfirm(number: String)
    }

    fun setListener(listener: OnNumberConfirmListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is applied in onCreate, before the view is built.
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogNumberInputBinding.bind(inflater.inflate(R.layout.dialog_number_input, container, false))
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // The text is trimmed, so an entry of only spaces counts as empty and the listener is
            // not called.
            val number = binding.etNumber.text.toString().trim()
            if (number.isNotEmpty()) {
                listener?.onNumberConfirm(number)
            }
            // The dialog closes on every confirm, whether or not the listener was called.
            dismiss()
        }
        return binding.root
    }
}
