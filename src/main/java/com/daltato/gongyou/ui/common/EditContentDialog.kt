/*
 * Dialog around EditContentDelegate that takes a required title and hint plus optional starting
 * text from its arguments, and reports the trimmed entry through confirmListener.
 */
package com.daltato.gongyou.ui.common

import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseDialog

class EditContentDialog : BaseDialog<EditContentDelegate>() {
    private val title by lazy {
        arguments?.getString(TITLE) ?: throw IllegalArgumentException("title is null")
    }
    private val input by lazy {
        arguments?.getString(INPUT)
    }
    private val inputHint by lazy {
        arguments?.getString(INPUT_HINT) ?: throw IllegalArgumentException("inputHint is null")
    }
    var confirmListener:((String)->Unit)?=null
    override fun getDelegateClass(): Class<EditContentDelegate> {
        return EditContentDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setSize(0.73f, 0f)
        // Touches outside the dialog do not close it; only the delegate's close or cancel buttons
        // or a successful confirm do.
        dialog?.setCanceledOnTouchOutside(false)
        delegate.bindContent(title,input,inputHint)
        delegate.setClickListener(::onConfirmClicked, R.id.btnConfirm)

    }

    private fun onConfirmClicked(view: View) {
        val toString = delegate.viewBinding.etContent.text.toString().trim()
        // Blank or whitespace-only input leaves the dialog open and the listener uncalled; an
        // entry of "  abc " is passed on as "abc".
        if (toString.isNotEmpty()){
            confirmListener?.invoke(toString)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val INPUT = "input"
        private const val INPUT_HINT = "inputHint"
    }
}
