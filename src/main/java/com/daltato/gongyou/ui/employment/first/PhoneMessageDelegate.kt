/*
 * Fragment holding the phone-verification views. It styles the title bar, exposes the layout
 * binding to the activity and owns the resend countdown that GetCodeSuccessTask starts.
 */
package com.daltato.gongyou.ui.employment.first

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpPhoneMessageBinding
import com.daltato.gongyou.service.CodeTimer

class PhoneMessageDelegate : BaseTitleFragment() {

    /**
     * Reuses the base class binding when present; otherwise binds the first child of the content container
     * through the generated static bind(View) and caches it.
     */
    val viewBinding: EmpPhoneMessageBinding by lazy {
        // 优先使用已保存的绑定，否则通过反射绑定根布局
        var cached = cachedBinding as EmpPhoneMessageBinding?
        if (cached == null) {
            // bind(View) on a generated binding is static, hence the null receiver. The first
            // child of contentContainer is treated as this layout's root.
            cached = EmpPhoneMessageBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as EmpPhoneMessageBinding
            // Storing the result in cachedBinding lets other users of that field share this
            // binding instead of binding again.
            cachedBinding = cached
        }
        cached
    }

    override fun getLayoutId(): Int = R.layout.emp_phone_message

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireActivity(),R.color.transparent))
        setupActivity(requireActivity())
        titleBar.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("")
        setLeftIcon(R.drawable.back_icon)
        setupViews()
    }

    /**
     * Built on first use with 60, the activity and tvSendCode. Every later startCountdown call
     * restarts this same instance.
     */
    val codeTimer by lazy {
        CodeTimer(60, requireActivity(), viewBinding.tvSendCode)
    }
    /**
     * 启动倒计时器
     */
    fun startCountdown() {
        codeTimer.start()
    }

    fun setupViews() {
    }

}
