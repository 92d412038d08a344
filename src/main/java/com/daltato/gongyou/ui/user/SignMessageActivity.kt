/*
 * Runs phone-number sign-in by SMS code. The user types a phone and a code, asks the Umeng SMS SDK
 * to send a code, then submits it for verification. A shared TextWatcher keeps the sign-in button
 * enabled only while the phone has 11 characters and the code is non-empty. Clicks are routed
 * through the delegate, which owns the views and the resend countdown, and SDK callbacks hop back
 * to the UI thread before touching them. On a verified code the activity returns RESULT_OK with
 * the phone under "result" and finishes.
 */
package com.daltato.gongyou.ui.user

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import com.umeng.sms.UMSMS
import com.umeng.sms.listener.UMSMSCheckListener
import com.umeng.sms.listener.UMSMSCodeListener
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.user.dialog.ConfirmDialog2
import com.daltato.gongyou.util.AppConfig
import org.json.JSONException
import org.json.JSONObject

/**短信登录
 */
class SignMessageActivity : BaseActivity<SignMessageDelegate>() {

    companion object {
    }

    /**是否勾选了用户协议和隐私政策
     */
    private var isChecked = false;

    /**
     * Both input fields share this watcher, so an edit in either one rechecks the pair; only
     * afterTextChanged does any work.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
        override fun afterTextChanged(p0: Editable?) {
            val phone = delegate.viewBinding.etPhone.text.toString().trim()
            val code = delegate.viewBinding.etCode.text.toString().trim()

            // This is a length check only, with no digit test: "12345678901" passes, while the
            // 10-character "1380013800" does not.
            val phoneResult = phone.length == 11
            val codeResult = code.isNotEmpty()

            delegate.viewBinding.btnSignIn.isEnabled = phoneResult && codeResult
            // The color follows the enabled state set on the line above: white when enabled,
            // c_cccccc when disabled.
            delegate.viewBinding.btnSignIn.setTextColor(if(delegate.viewBinding.btnSignIn.isEnabled) getColor(R.color.white) else getColor(R.color.c_cccccc))
        }

    }
    /**
     * Returns the delegate class this activity is paired with; all view access below goes through
     * delegate.viewBinding.
     */
    override fun getDelegateClass(): Class<SignMessageDelegate>? {
        return SignMessageDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        bindListeners()
        initExtras()
    }
    fun initExtras() {

    }
    /**
     * 布局中的组件事件绑定
     */
    fun bindListeners() {
        delegate.viewBinding.etPhone.addTextChangedListener(textWatcher)
        delegate.viewBinding.etCode.addTextChangedListener(textWatcher)

        // Click handlers are registered by view id through the delegate, so these ids must exist
        // in the delegate's layout.
        delegate.setClickListener({ onSendCodeClick(it) }, R.id.tvSendCode)
        delegate.setClickListener({ onSignInClick(it) }, R.id.btnSignIn)

    }

    /**
     * 发送验证码点击事件
     */
    private fun onSendCodeClick(view: View) {
        //向服务器获取验证码  获取成功后开始倒计时
        val phone = delegate.viewBinding.etPhone.text.toString().trim()
        //校验信息
        if(TextUtils.isEmpty(phone)) {
            // Only emptiness is checked here, not the 11-character rule that gates sign-in, so a
            // short number still reaches the SDK.
            delegate.showToast(getString(R.string.user_sign_in_account_phone_tip))
            return;
        }
        // The countdown does not start here; it starts only after the SDK reports success, so a
        // failed request starts no countdown.
        requestCode(phone)
    }

    /**
     * 登录点击事件
     */
    private fun onSignInClick(view: View) {

        // The checkbox is re-read on every click so that the field mirrors the current UI.
        isChecked = delegate.viewBinding.cbAgreement.isChecked
        if (!isChecked){
            // Without agreement, a prompt is shown instead of signing in. Confirming only ticks
            // the box and closes the dialog, so the user must press sign in again.
            ConfirmDialog2.show(this).setTitle(getString(R.string.dialog_delete_tip))
                .setMessage(getString(R.string.sign_gouxuan_xieyi))
                .setConfirmText("同意")
                .setListener(object : ConfirmDialog2.ButtonListener {
                    // Cancel and close both dismiss without ticking the box, so the next click
                    // prompts again.
                    override fun onCancel(fragment: DialogFragment?) {
                        fragment?.dismissAllowingStateLoss()
                    }

                    override fun onClose(fragment: DialogFragment?) {
                        fragment?.dismissAllowingStateLoss()
                    }

                    override fun onConfirm(fragment: DialogFragment?) {
                        delegate.viewBinding.cbAgreement.isChecked = true
                        fragment?.dismissAllowingStateLoss()
                    }
                })

        }else {
            //校验信息
            val phone = delegate.viewBinding.etPhone.text.toString().trim()
            // These emptiness checks report problems as toasts but do not enforce the 11-character
            // length.
            if(TextUtils.isEmpty(phone)) {
                delegate.showToast(getString(R.string.user_sign_in_account_phone_tip))
                return
            }
            val code = delegate.viewBinding.etCode.text.toString().trim()
            if(TextUtils.isEmpty(code)) {
                delegate.showToast(getString(R.string.user_sign_in_code_tip))
                return
            }

            // Verification is asynchronous, so this method returns before any result arrives.
            verifyCode(phone, code)
        }

    }

    //调用UmengSMS的SDK校验验证码
    fun verifyCode(phone: String, code: String) {

        //验证验证码，验证成功后返回手机号
        UMSMS.commitVerificationCode(phone, code, object : UMSMSCheckListener {
            // Callbacks may arrive off the main thread, so toasts are posted through
            // runOnUiThread. The text is "code:errorMsg"; for example, code 5 with a null message
            // shows "5:null".
            override fun checkCodeFailed(code: Int, errorMsg: String?) {
                runOnUiThread { delegate.showToast("$code:$errorMsg") }
            }

            override fun checkCodeSuccess(ret: String) {
                runOnUiThread {
                    try {
                        val `object` = JSONObject(ret)
                        // Success needs both a top-level success of true and data.verifyStatus of
                        // true. Any other shape ends silently, and a missing data object throws
                        // inside getJSONObject and lands in the catch.
                        if (`object`.has("success") && `object`.getBoolean("success")) {
                            val dataJSONObject = `object`.getJSONObject("data")
                            if (dataJSONObject.has("verifyStatus") && dataJSONObject.getBoolean("verifyStatus")) {

                                //验证成功
                                var token = dataJSONObject.optString("token")

                                //登录成功，结束当前activity
                                val intent = Intent()
                                // The caller receives the phone number as the result, not the
                                // token.
                                intent.putExtra("result", phone)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON is only logged, and the user sees no feedback.
                        e.printStackTrace()
                    }
                }
            }
        })
    }


    //调用UmengSMS的SDK获取验证码
    fun requestCode(phone: String) {
        UMSMS.getVerificationCode(phone, AppConfig.smsTemplateCode, object : UMSMSCodeListener{
            override fun getCodeFailed(code: Int, errorMsg: String?) {
                runOnUiThread { delegate.showToast("$code:$errorMsg") }
            }

            override fun getCodeSuccess(ret: String) {
                runOnUiThread {
                    try {
                        val `object` = JSONObject(ret)
                        // Only a top-level success of true shows the toast and starts the
                        // countdown; a reply with success false or absent changes nothing visible.
                        if (`object`.has("success") && `object`.getBoolean("success")) {
                            delegate.showToast("验证码发送成功")
                            delegate.startCountdown()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

        })
    }
}
