/*
 * Takes a number confirmed in NumberInputDialog and writes it into one of the delegate's two time
 * fields, moving that panel's key highlight to the same string.
 */
package com.daltato.gongyou.ui.main.record

import com.daltato.gongyou.ui.main.dialog.NumberInputDialog

class NumberInputHandler(
    private val target: Int,
    private val delegate: RecordWorkingTimeWriteDelegate
) : NumberInputDialog.OnNumberConfirmListener {
    override fun onNumberConfirm(number: String) {
        // Only 1 selects the first field; 2 or any other target writes the second.
        if (this.target == 1) {
            this.delegate.getBinding().timeWriteEdit1.setText(number)
            this.delegate.keyAdapter1.selectedKey = number
            this.delegate.keyAdapter1.notifyDataSetChanged()
        } else {
            this.delegate.getBinding().timeWriteEdit2.setText(number)
            this.delegate.keyAdapter2.selectedKey = number
            this.delegate.keyAdapter2.notifyDataSetChanged()
        }
    }
}
