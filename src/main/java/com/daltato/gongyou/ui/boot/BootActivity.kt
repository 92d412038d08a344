/*
 * Boot screen that waits briefly, makes sure the privacy terms were accepted, then routes by the
 * saved login token. With no token it opens sign-in. With a token it fetches basic user info, then
 * the IM account, and caches both in local storage. It then opens MainActivity with the
 * notification path and extra data from the launch intent. The two observers are registered in
 * initView before the delayed check starts.
 */
package com.daltato.gongyou.ui.boot

import android.os.Handler
import androidx.fragment.app.DialogFragment
import android.text.TextUtils
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.main.MainActivity
import com.daltato.gongyou.ui.user.SignInActivity
import com.daltato.gongyou.ui.user.dialog.PrivacyDialog
import com.daltato.gongyou.util.FileKit2
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.UserVM
import com.daltato.gongyou.vm.bean.JpushExtraData
import viewmodel.viewModel

class BootActivity : BaseActivity<BootDelegate>() {

    private var loggedIn = false
    private val userVM: UserVM by lazy { viewModel(UserVM::class.java) }
    private val commonVM: CommonVM by lazy { viewModel(CommonVM::class.java) }
    /**
     * Starts as an empty string and becomes whatever the launch extras hold, which may be null
     * when the key is absent; it is passed unchanged to MainActivity.
     */
    private var noticePath: String? = ""
    private var extraData: JpushExtraData? = null

    override fun getDelegateClass() = BootDelegate::class.java

    override fun initView() {
        super.initView()

        setAutoStatusBar(false)
        initViews()
        observeUserData()

        // The handler posts to this thread's looper, so the callback runs 800 ms later, after
        // initView has returned and the extras below have been read.
        Handler().postDelayed({ proceedToPrivacy() }, 800L)

        intent.extras?.let {
            noticePath = it.getString("EXTRA_NOTI_PATH")
            extraData = it.getParcelable("EXTRA_NOTI_EXTRA_DATA")
        }
    }

    private fun proceedToLogin() {
        // 判断是否已经登录
        val token = LocalStorage.getString("key_token")
        // TextUtils.isEmpty treats both null and an empty token as logged out.
        if (!TextUtils.isEmpty(token)) {
            loggedIn = true
            userVM.getUserBasicInfo()
        } else {
            loggedIn = false
            SignInActivity.start(this)
            finish()
        }
    }

    private fun proceedToPrivacy() {
        if (!LocalStorage.getBoolean("key_agree_privacy")) {
            val dialog = PrivacyDialog.show(this)
            dialog.listener = object : ConfirmDialog.ConfirmDialogListener {
                // Accept path: the flag is stored first so the check above skips the dialog on
                // later launches, and third-party SDKs are initialised before login starts its
                // requests.
                override fun onLeftClick(fragment: DialogFragment?) {
                    fragment?.dismissAllowingStateLoss()
                    LocalStorage.putBoolean("key_agree_privacy", true)
                    proceedToInit()
                    proceedToLogin()
                }

                // Neutral and right both decline: the boot screen closes without storing the flag,
                // so the dialog appears again next launch.
                override fun onNeutralClick(fragment: DialogFragment?) {
                    fragment?.dismissAllowingStateLoss()
                    finish()
                }

                override fun onRightClick(fragment: DialogFragment?) {
                    fragment?.dismissAllowingStateLoss()
                    finish()
                }
            }
        } else {
            proceedToLogin()
        }
    }

    private fun proceedToInit() {
        AppDroid.getInstance().initThirdPartySdks()
    }

    private fun observeUserData() {
        observe(userVM.basicInfoResultData) { result ->
            if (result.isSuccess) {
                result.data?.let {
                    FileKit2.saveObject(this@BootActivity, it, "CONST_FILE_USER")
                    it.roleType.let { empTypePut ->
                        LocalStorage.putInt("key_employment_type", empTypePut)
                    }
                }

                // The IM account request follows whether or not basic info succeeded, so a failure
                // here does not stop the boot flow.
                userVM.getThirdInstantAccount()
            } else {
                userVM.getThirdInstantAccount()
            }
        }

        observe(userVM.imAcctResultData) { result ->
            if (result.isSuccess) {
                result.data?.apply {
                    val accountId = this.wangyiAccountId
                    val accountToken = this.wangyiToken
                    LocalStorage.putString("key_im_acct_id", accountId)
                    LocalStorage.putString("key_im_acct_token", accountToken)
                }

                // Both outcomes open MainActivity; only success overwrites the stored IM
                // credentials, so a failure keeps any saved earlier.
                MainActivity.start(this@BootActivity, noticePath, extraData)
                finish()
            } else {
                MainActivity.start(this@BootActivity, noticePath, extraData)
                finish()
            }
        }
    }

    private fun initViews() {
    }

}
