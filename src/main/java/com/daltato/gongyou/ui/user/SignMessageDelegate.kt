/*
 * Fragment delegate that owns the SMS sign-in layout. It styles the title bar, opens the agreement
 * and privacy pages in a web view, and runs the resend countdown on the send-code label. The
 * activity reaches the views through viewBinding and calls startCountdown once a code has been
 * sent.
 */
package com.daltato.gongyou.ui.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.UserSignInMessageBinding
import com.daltato.gongyou.service.CodeTimer
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.util.Constant

/**
 * viewBinding resolves lazily from the first child of contentContainer, so it must not be read
 * before that container holds the inflated layout.
 */
class SignMessageDelegate : BaseTitleFragment() {
    // 优先使用已缓存的绑定，否则通过反射调用 bind 创建并缓存
    val viewBinding by lazy {
        (cachedBinding as UserSignInMessageBinding?)
            ?: (UserSignInMessageBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as UserSignInMessageBinding).also { cachedBinding = it }
    }
    /**
     * The timer is created on the first startCountdown call and reused afterwards, so every later
     * send calls start on the same timer bound to tvSendCode.
     */
    val codeTimer by lazy { CodeTimer(60, getHostActivity(), viewBinding.tvSendCode)}

    override fun getLayoutId() = R.layout.user_sign_in_message

    override fun initView(){
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
        rootView.setBackgroundColor(ContextCompat.getColor(getHostActivity(), R.color.white))

        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("手机号登录")
        setLeftIcon(R.drawable.back_icon)

        bindAgreementLinks()
    }
    /**
     * 布局中的组件事件绑定
     */
    fun bindAgreementLinks() {
        setClickListener( { onAgreementClick(it) },
            R.id.tvSignUpAgreement, R.id.tvPrivacyAgreement)
    }

    /**
     * 协议点击事件
     */
    private fun onAgreementClick(view: View) {
        // Any id other than tvSignUpAgreement opens the privacy URL; among the bound views that
        // can only be tvPrivacyAgreement.
        val url = if(view.id == R.id.tvSignUpAgreement) Constant.userAgreementUrl else Constant.privacyUrl
        // The tapped label's text becomes the page title; the cast assumes both bound views are
        // TextViews.
        WebViewActivity.start(getHostActivity(), (view as TextView).text.toString(), url)
    }

    fun startCountdown() {
        codeTimer.start()
    }

}
