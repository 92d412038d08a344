/*
 * Sets up the title bar and body of the 个人优势 editor. It exposes the binding and a counter setter
 * to AdvantageEditActivity, which wires the clicks.
 */
package com.daltato.gongyou.ui.employment.worker

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpAdvantageInputBinding
import viewbinding.bindingOf

/**
 * Title-bar delegate for AdvantageEditActivity: the text box, its clear button and the
 * "n/MAX" counter; the title bar's right text saves.
 */
class AdvantageEditDelegate : BaseTitleFragment() {

    /**
     * Created on first access and then reused for the rest of the delegate's life.
     */
    val viewBinding: EmpAdvantageInputBinding by lazy { bindingOf<EmpAdvantageInputBinding>() }

    override fun getLayoutId(): Int = R.layout.emp_advantage_input

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        setupActivity(hostContext)
        rootView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("个人优势")
        setLeftIcon(R.drawable.back_icon)
        setRightText("保存")
        setRightVisibility(View.VISIBLE)
    }

    fun setCount(count: Int, max: Int) {
        // Example: setCount(12, 300) shows 12/300.
        viewBinding.inputNum.text = "$count/$max"
    }
}
