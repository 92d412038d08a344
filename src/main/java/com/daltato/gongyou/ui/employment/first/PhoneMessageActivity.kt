/*
 * Screen that collects a phone number and an SMS code and asks the UMSMS SDK to send and check
 * codes. Each SDK callback is wrapped in a task Runnable and posted to the UI thread. The delegate
 * owns the views. Both inputs share one TextWatcher that gates the save button, and the two click
 * handlers validate fields before calling the SDK. A verified code makes CheckCodeSuccessTask
 * finish this activity with the phone number as its result.
 */
package com.daltato.gongyou.ui.employment.first

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.umeng.sms.UMSMS
import com.umeng.sms.listener.UMSMSCheckListener
import com.umeng.sms.listener.UMSMSCodeListener
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.AppConfig

class PhoneMessageActivity : BaseActivity<PhoneMessageDelegate>(){

    companion object{
    }

    override fun getDelegateClass(): Class<PhoneMessageDelegate> = PhoneMessageDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        initListeners()
        initData()
    }

    fun initData() {
    }

    fun initListeners() {
        delegate.viewBinding.etPhone.addTextChangedListener(textWatcher)
        delegate.viewBinding.etCode.addTextChangedListener(textWatcher)

        // Sending only needs a non-empty trimmed phone. The 11-character rule applies to the save
        // button alone, so a short number can still request a code.
        delegate.setClickListener({
            val phone = delegate.viewBinding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                delegate.showToast(getString(R.string.user_sign_in_account_phone_tip))
                return@setClickListener
            }
            requestVerificationCode(phone)
        }, R.id.tvSendCode)

        // Checks run in order, so when both fields are empty only the phone tip is shown.
        delegate.setClickListener({
            val phone = delegate.viewBinding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                delegate.showToast(getString(R.string.user_sign_in_account_phone_tip))
                return@setClickListener
            }

            val code = delegate.viewBinding.etCode.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                delegate.showToast(getString(R.string.user_sign_in_code_tip))
                return@setClickListener
            }

            verifyCode(phone, code)
        }, R.id.btnSave)
    }

    /**
     * 验证验证码
     */
    fun verifyCode(phone: String, code: String) {
        // 通过SDK验证
        UMSMS.commitVerificationCode(phone, code, object : UMSMSCheckListener {
            override fun checkCodeFailed(errorCode: Int, message: String?) {
                // runOnUiThread posts the task when the callback comes off the main thread and
                // runs it at once when already on it, so the tasks can touch views and the toast.
                runOnUiThread(CheckCodeFailedTask(this@PhoneMessageActivity, errorCode, message))
            }

            override fun checkCodeSuccess(ret: String) {
                // The phone passed to verifyCode is captured here and becomes the "result" extra
                // on success.
                runOnUiThread(CheckCodeSuccessTask(ret, phone, this@PhoneMessageActivity))
            }
        })
    }

    /**
     * 请求发送验证码
     */
    fun requestVerificationCode(phone: String) {
        // 使用模板发送验证码
        UMSMS.getVerificationCode(phone, AppConfig.smsTemplateCode, object : UMSMSCodeListener {
            override fun getCodeFailed(errorCode: Int, message: String?) {
                runOnUiThread(GetCodeFailedTask(this@PhoneMessageActivity, errorCode, message))
            }

            override fun getCodeSuccess(ret: String) {
                runOnUiThread(GetCodeSuccessTask(ret, this@PhoneMessageActivity))
            }
        })
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
        // Both fields are re-read on every edit to either input, so the button state always
        // reflects the current pair.
        override fun afterTextChanged(editable: Editable?) {
            val phone = delegate.viewBinding.etPhone.text.toString().trim()
            val code = delegate.viewBinding.etCode.text.toString().trim()
            // Only the trimmed length is checked, not the digits. For example, 10 characters give
            // -1 and keep the button disabled whatever the code; 11 characters plus any non-empty
            // code enable it.
            val phoneLength = if (phone.length == 11) 1 else -1
            val codeLength = if (code.isNotEmpty()) 1 else -1
            delegate.viewBinding.btnSave.isEnabled = phoneLength > 0 && codeLength > 0
        }
    }
}
