/*
 * Signs in with a phone number and password entirely on the device, with no network call. It
 * repeats the agreement prompt of the SMS screen. It then checks that the phone is non-empty and
 * at least 11 characters long, and that the trimmed password equals a fixed literal. On a match it
 * returns RESULT_OK with the phone under "result" and finishes, in the same form as the SMS
 * screen.
 */
package com.daltato.gongyou.ui.user

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.user.dialog.ConfirmDialog2

/**密码登录
 */
class SignMessageActivity2 : BaseActivity<SignMessageDelegate2>() {

    companion object {
    }

    /**是否勾选了用户协议和隐私政策
     */
    private var isChecked = false

    override fun getDelegateClass(): Class<SignMessageDelegate2>? {
        return SignMessageDelegate2::class.java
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
        // Only sign-in is wired here; the delegate binds the agreement links.
        delegate.setClickListener({ onSignInClick(it) }, R.id.btnSignIn)
    }

    /**
     * 登录点击事件
     */
    private fun onSignInClick(view: View) {
        isChecked = delegate.viewBinding.cbAgreement.isChecked
        // This follows the same flow as the SMS screen: confirming ticks the box but does not sign
        // in.
        if (!isChecked){
            ConfirmDialog2.show(this).setTitle(getString(R.string.dialog_delete_tip))
                .setMessage(getString(R.string.sign_gouxuan_xieyi))
                .setConfirmText("同意")
                .setListener(object : ConfirmDialog2.ButtonListener {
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
            if(TextUtils.isEmpty(phone)) {
                delegate.showToast(getString(R.string.user_sign_in_account_phone_tip))
                return
            }
            // This is only a minimum length, so 11 or more characters pass; for example, the
            // 12-character "138001380001" is accepted.
            if (phone.length < 11) {
                delegate.showToast("请输入正确的手机号")
                return
            }

            // In this layout the password is read from the field named etCode.
            val pass = delegate.viewBinding.etCode.text.toString().trim()
            if(TextUtils.isEmpty(pass)) {
                delegate.showToast("请输入密码")
                return
            }
            // The comparison happens after trim, so leading and trailing spaces are ignored.
            if ("PLACEHOLDER_PASSWORD" != pass) {
                delegate.showToast("密码错误")
                return
            }

            //登录成功，结束当前activity
            val intent = Intent()
            intent.putExtra("result", phone)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

    }

}
