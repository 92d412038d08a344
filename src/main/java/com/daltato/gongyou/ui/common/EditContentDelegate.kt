/*
 * Fills the edit-content dialog layout with a title, initial text and hint, and dismisses the host
 * for both the close and cancel buttons, but only when the host is an EditContentDialog.
 */
package com.daltato.gongyou.ui.common

import viewbinding.viewBinding
import android.os.Bundle
import android.view.View
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.CommonEditContentDialogBinding

class EditContentDelegate: BaseNoViewFragment() {
    val viewBinding by viewBinding<CommonEditContentDialogBinding>()
    override fun getLayoutId(): Int {
        return R.layout.common_edit_content_dialog
    }

    override fun initView() {
        super.initView()
        setClickListener(::onCloseClicked, R.id.btnClose, R.id.btnCancel)
    }

    private fun onCloseClicked(view: View) {
        (getHostFragment() as? EditContentDialog)?.dismissAllowingStateLoss()
    }

    fun bindContent(title: String, content: String?,inputHint:String) {
        viewBinding.tvTitle.text = title
        viewBinding.etContent.setText(content)
        viewBinding.etContent.hint = inputHint
        // Puts the cursor after the last character of the initial text.
        viewBinding.etContent.setSelection(viewBinding.etContent.text.toString().length)
    }

}
