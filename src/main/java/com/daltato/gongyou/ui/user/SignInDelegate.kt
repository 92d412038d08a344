/*
 * Supplies the sign-in layout and its view binding to SignInActivity, which wires its own clicks
 * through setClickListener. During setup it places the layout under the status bar, makes the
 * status bar transparent and the root white, and links both agreement texts to web pages.
 */
package com.daltato.gongyou.ui.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.UserSignInBinding
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.util.Constant
import viewbinding.viewBinding

class SignInDelegate : BaseNoViewFragment() {
    val binding: UserSignInBinding by viewBinding()

    override fun getLayoutId(): Int {
        return R.layout.user_sign_in
    }

    override fun initView() {
        super.initView()
        setStatusBarView(binding.rootView)
        setStatusBarColor(ContextCompat.getColor(hostActivity(), R.color.transparent))
        setupActivity(hostActivity())
        rootView.setBackgroundColor(ContextCompat.getColor(hostActivity(), R.color.white))
        bindAgreementLinks()
    }

    private fun bindAgreementLinks() {
        setClickListener({ v: View -> this.onAgreementClick(v) }, R.id.tvSignUpAgreement, R.id.tvPrivacyAgreement)
    }

    /**
     * The two agreement views share this handler; any id other than the sign-up one opens the
     * privacy URL, and the tapped text becomes the page title.
     */
    private fun onAgreementClick(v: View) {
        var url: String?
        url = if (v.id == R.id.tvSignUpAgreement) {
            Constant.userAgreementUrl
        } else {
            Constant.privacyUrl
        }
        WebViewActivity.start(hostActivity(), (v as TextView).text.toString(), url)
    }
}
