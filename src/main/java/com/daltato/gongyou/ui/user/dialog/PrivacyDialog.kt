/*
 * Shows a centred privacy-consent dialog whose message contains the user agreement and privacy
 * policy names twice each, with every occurrence turned into a tappable link that opens
 * WebViewActivity with the matching URL from Constant. Launcher.show builds and shows the dialog.
 * initView then lays it out, stops outside taps from closing it, wires the two buttons through
 * PrivacyDelegate and builds the linked text. The button handlers only forward to the optional
 * listener, which is read at tap time, so it may be set after show.
 */
package com.daltato.gongyou.ui.user.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseDialog
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.util.Constant

class PrivacyDialog : BaseDialog<PrivacyDelegate>() {

    /**
     * Receives the button outcomes; while null, taps on either button do nothing.
     */
    var listener: ConfirmDialog.ConfirmDialogListener? = null

    companion object Launcher {
        /**
         * show commits through the fragment manager asynchronously, so the returned dialog may not
         * have run initView yet. Callers can still attach listener to it.
         */
        fun show(activity: FragmentActivity): PrivacyDialog {
            val dialog = PrivacyDialog()
            dialog.show(activity.supportFragmentManager, "PrivacyDialog")
            return dialog
        }
    }

    override fun getDelegateClass() = PrivacyDelegate::class.java

    override fun initView() {
        super.initView()
        setLayout(0.82f, 0.0f, Gravity.CENTER)
        // Outside taps do not dismiss it, so the user has to answer with one of the two buttons.
        dialog?.setCanceledOnTouchOutside(false)
        delegate.setClickListener(this::onCancelClick, R.id.tvCancel)
        delegate.setClickListener(this::onConfirmClick, R.id.tvConfirm)
        setupAgreementText()
    }

    private fun setupAgreementText() {
        val userAgreement = getString(R.string.user_sign_up_agreement)
        val privacyAgreement = getString(R.string.user_privacy_agreement)
        // The format takes the names in user, privacy, user, privacy order, so each name appears
        // twice in message. The span code below links both occurrences.
        val message = getString(R.string.user_privacy_message, userAgreement, privacyAgreement, userAgreement, privacyAgreement)
        val spannable = SpannableStringBuilder(message)

        // This is a local factory rather than one shared object. Setting the same span object
        // again on a Spannable only moves it, so each range needs a new instance.
        fun userClickListener() = object : ClickableSpan() {
            override fun onClick(v: View) {
                WebViewActivity.start(requireActivity(), userAgreement, Constant.userAgreementUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.c_3f7ffc)
                ds.isUnderlineText = false
            }
        }

        fun privacyClickListener() = object : ClickableSpan() {
            override fun onClick(v: View) {
                WebViewActivity.start(requireActivity(), privacyAgreement, Constant.privacyUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.c_3f7ffc)
                ds.isUnderlineText = false
            }
        }

        // The second occurrence is searched for from start + 5. For example, if userAgreement
        // starts at 12, the search resumes at 17 and returns the next match, say 40.
        val userStartIndex = message.indexOf(userAgreement, 0, false)
        val userEndIndex = if (userStartIndex != -1) {
            message.indexOf(userAgreement, userStartIndex + 5, false)
        } else {
            -1
        }

        val privacyStartIndex = message.indexOf(privacyAgreement, 0, false)
        val privacyEndIndex = if (privacyStartIndex != -1) {
            message.indexOf(privacyAgreement, privacyStartIndex + 5, false)
        } else {
            -1
        }

        // 添加点击跳转链接
        spannable.setSpan(
            userClickListener(),
            userStartIndex,
            userStartIndex + userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            privacyClickListener(),
            privacyStartIndex,
            privacyStartIndex + privacyAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // These second-occurrence ranges get new span instances, so the first-occurrence links
        // stay in place.
        spannable.setSpan(
            userClickListener(),
            userEndIndex,
            userEndIndex + userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            privacyClickListener(),
            privacyEndIndex,
            privacyEndIndex + privacyAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod makes the ClickableSpans react to taps. The transparent highlight
        // hides the tint it would paint over a pressed link.
        delegate.getBinding().tvMessage.movementMethod = LinkMovementMethod.getInstance()
        delegate.getBinding().tvMessage.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        delegate.getBinding().tvMessage.text = spannable
    }

    /**
     * 点击取消
     */
    private fun onCancelClick(view: View) {
        // Cancel reports through the listener's right-hand callback, and confirm through the
        // left-hand one.
        listener?.onRightClick(this)
    }

    /**
     * 点击确认
     */
    private fun onConfirmClick(view: View) {
        listener?.onLeftClick(this)
    }
}
