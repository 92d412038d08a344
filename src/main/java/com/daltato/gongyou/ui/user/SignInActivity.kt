/*
 * Runs the sign-in screen, offering one-key phone login through the UMVerify SDK, SMS or account
 * screens as fallbacks, and WeChat authorization. Every route ends in login, which sends a
 * LoginReq carrying the token or code it received together with the current loginType. Results
 * then pass through a chain of view-model observers: a successful login stores the credentials and
 * requests basic user info, that result requests the IM account, and the IM result opens
 * MainActivity and finishes. The WeChat code arrives as an EventBus event, so the activity
 * registers in onStart and unregisters in onDestroy.
 */
package com.daltato.gongyou.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.CommonError
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.employment.first.PhoneMessageActivity
import com.daltato.gongyou.ui.main.MainActivity
import com.daltato.gongyou.ui.umeng.UmConstant.UI_TYPE
import com.daltato.gongyou.ui.user.dialog.ConfirmDialog2
import com.daltato.gongyou.util.FileKit2
import com.daltato.gongyou.vm.UserVM
import com.daltato.gongyou.vm.bean.LoginReq
import com.daltato.gongyou.vm.bean.LoginResp
import com.daltato.gongyou.vm.bean.UserBasicInfo
import com.daltato.gongyou.vm.bean.UserIMAcct
import com.daltato.gongyou.wxapi.WxCodeBean
import viewmodel.ViewModelLookup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.daltato.gongyou.ui.umeng.AuthPage
import com.daltato.gongyou.ui.umeng.AuthPageFactory

/**
 * Views and click wiring live in SignInDelegate, reached through delegate; this class holds the
 * login state and the SDK callbacks.
 */
class SignInActivity : BaseActivity<SignInDelegate>() {
    private val userVM by lazy { ViewModelLookup.get(this, UserVM::class.java) }
    /**
     * Starts true and is cleared only when the environment check fails; onPhoneSignInClick reads
     * it to choose between one-key login and SignMessageActivity.
     */
    private var oneKeyEnable = true
    /**
     * Created in checkOneKeyEnv and used with !! elsewhere, so every later SDK call depends on
     * that method having run first.
     */
    private var verifyHelper: UMVerifyHelper? = null
    private var tokenListener: UMTokenResultListener? = null
    private var checkListener: UMTokenResultListener? = null
    private var token: String? = null
    private var uiController: AuthPage? = null
    /**
     * Sent as the type field of every LoginReq, and overwritten by each entry path before login:
     * 15 for WeChat, 20 for one-key and 25 for results returned to onActivityResult.
     */
    private var loginType = 15
    /**
     * Snapshot of the agreement checkbox, taken on each WeChat click.
     */
    private var agreed = false

    override fun getDelegateClass(): Class<SignInDelegate> {
        return SignInDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        bindClicks()
        observeViewModel()
        // Must run before the factory call below, because it assigns verifyHelper, which is passed
        // to the auth page controller.
        checkOneKeyEnv()
        uiController = AuthPageFactory.create(UI_TYPE.FULL_PORT_PRIVACY, this, verifyHelper)
    }

    private fun checkOneKeyEnv() {
        checkListener = object : UMTokenResultListener {
            override fun onTokenFailed(s: String) {
                // After this, phone clicks go straight to SignMessageActivity instead of the
                // one-key flow.
                oneKeyEnable = false
                Log.e("umeng", "checkEnvAvailable：$s")
            }

            override fun onTokenSuccess(s: String) {
                try {
                    val ret = UMTokenRet.fromJson(s)
                    // Only this result code triggers preloading; other successful results are
                    // ignored, and parse errors are only printed.
                    if ("600024" == ret.code) { //预加载授权页
                        accelerateLogin(5000)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        verifyHelper = UMVerifyHelper.getInstance(this, checkListener)
        verifyHelper!!.expandAuthPageCheckedScope(true)
        verifyHelper!!.checkEnvAvailable(2)
    }

    private fun bindClicks() {
        delegate.setClickListener({ v: View ->
            this.onPhoneSignInClick(
                v
            )
        }, R.id.btnPhoneSignIn)
        delegate.setClickListener({ v: View ->
            this.onAccountLoginClick(
                v
            )
        }, R.id.accountLogin)
        delegate.setClickListener({ v: View ->
            this.onAgreeClick(
                v
            )
        }, R.id.tvAgree)
        delegate.setClickListener({ v: View ->
            this.onWxSignInClick(
                v
            )
        }, R.id.btnWxSignIn)
    }

    private fun onPhoneSignInClick(v: View) {
        // Set before branching; the SMS fallback result later sets 25 in onActivityResult.
        loginType = 20
        if (oneKeyEnable) {
            startOneKeyLogin(5000)
        } else {
            val intent = Intent(this, SignMessageActivity::class.java)
            startActivityForResult(intent, 1002)
        }
    }

    private fun onAccountLoginClick(v: View) {
        val intent = Intent(this, SignMessageActivity2::class.java)
        startActivityForResult(intent, 1002)
    }

    private fun onAgreeClick(v: View) {
        // Toggles the checkbox, so tapping the agreement text behaves like tapping the box itself.
        if (delegate.binding.cbAgreement.isChecked) {
            delegate.binding.cbAgreement.isChecked = false
        } else {
            delegate.binding.cbAgreement.isChecked = true
        }
    }

    private fun onWxSignInClick(v: View) {
        agreed = delegate.binding.cbAgreement.isChecked
        // Without agreement a confirmation dialog is shown; confirming ticks the box but does not
        // send the WeChat request, so the user has to tap again.
        if (!agreed) {
            ConfirmDialog2.show(this)
                .setTitle(getString(R.string.dialog_delete_tip))
                .setMessage(getString(R.string.sign_gouxuan_xieyi))
                .setConfirmText("同意")
                .setListener(object : ConfirmDialog2.ButtonListener {
                    override fun onCancel(dialog: DialogFragment?) {
                        dialog?.dismissAllowingStateLoss()
                    }

                    override fun onClose(dialog: DialogFragment?) {
                        dialog?.dismissAllowingStateLoss()
                    }

                    override fun onConfirm(dialog: DialogFragment?) {
                        delegate.binding.cbAgreement.isChecked = true
                        dialog?.dismissAllowingStateLoss()
                    }
                })
        } else {
            loginType = 15
            // The WeChat API is registered lazily here, before the auth request is sent.
            if (AppDroid.instance.wxApi == null) {
                AppDroid.instance.registerWeChat()
            }
            val req: SendAuth.Req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // Appending the current time in milliseconds makes the state value differ between
            // requests.
            req.state = "wechat_auth_" + System.currentTimeMillis()
            // The reply is not handled here; the resulting code comes back as a WxCodeBean event
            // to onWxBeanEvent.
            AppDroid.instance.wxApi!!.sendReq(req)
        }
    }

    private fun observeViewModel() {
        // Each observer handles one step of the post-login chain, and a step's success sends the
        // next request.
        observe(userVM.loginResultData) { info -> this.handleLoginResult(info) }
        observe(
            userVM.basicInfoResultData
        ) { info -> this.handleUserInfoResult(info) }
        observe(userVM.imAcctResultData) { info -> this.handleImAccountResult(info) }
    }

    /**
     * On success the token is stored as the user id and token joined by a colon, so id 42 with
     * token abc becomes "42:abc". The loading indicator stays up while basic info is fetched; on
     * failure it is hidden and the server message is shown as a toast.
     */
    private fun handleLoginResult(info: InfoResult<*>) {
        if (info.isSuccess) {
            LocalStorage.putLong(
                "key_default_project_id",
                (info.data as LoginResp).defaultProjectId
            )
            LocalStorage.putLong(
                "key_user_id",
                (info.data as LoginResp).id
            )
            LocalStorage.putString(
                "key_token",
                (info.data as LoginResp).id.toString() + ":" + (info.data as LoginResp).token
            )
            AppDroid.instance.setPendingFlag((info.data as LoginResp).isNewUser)
            delegate.showLoading(null)
            userVM.getUserBasicInfo()
        } else {
            delegate.hideLoading()
            delegate.showToast(info.msg)
        }
    }

    private fun handleUserInfoResult(info: InfoResult<*>) {
        delegate.hideLoading()
        if (info.isSuccess) {
            if (info.data != null) {
                // The user object is cached to a file and its role type is stored on its own; a
                // successful result with null data skips both but still moves on to the IM
                // request.
                FileKit2.saveObject(this, info.data, "CONST_FILE_USER")
                LocalStorage
                    .putInt("key_employment_type", (info.data as UserBasicInfo).roleType)
            }
            delegate.showLoading(null)
            userVM.getThirdInstantAccount()
        } else {
            delegate.hideLoading()
            delegate.showToast(info.msg)
            // Only an invalid-token failure clears the stored token; other failures keep it.
            if (info.code == CommonError.InvalidAccessToken.code) {
                LocalStorage.putString("key_token", null)
            }
        }
    }

    /**
     * Both branches open MainActivity and finish, so an IM account failure does not block sign-in;
     * only whether IM credentials get stored differs.
     */
    private fun handleImAccountResult(info: InfoResult<*>) {
        delegate.hideLoading()
        if (info.isSuccess) {
            if (info.data != null) {
                LocalStorage.putString(
                    "key_im_acct_id",
                    (info.data as UserIMAcct).wangyiAccountId
                )
                LocalStorage.putString(
                    "key_im_acct_token",
                    (info.data as UserIMAcct).wangyiToken
                )
            }
            MainActivity.start(this, "", null)
            finish()
        } else {
            MainActivity.start(this, "", null)
            finish()
        }
    }

    /**
     * Shows the notice only when the intent carries invalidAccessToken set to true; it is called
     * from onNewIntent, not when the activity is first created.
     */
    private fun showInvalidTokenDialog(intent: Intent?) {
        if (intent != null) {
            val showInvalidTokenDialog = intent.getBooleanExtra("invalidAccessToken", false)
            if (showInvalidTokenDialog) {
                ConfirmDialog.showIn(this)
                    .setTitle(getString(R.string.app_tip))
                    .setMessage(getString(R.string.user_invalid_access_token))
                    .setListener(DismissDialogListener())
            }
        }
    }

    private fun startOneKeyLogin(timeout: Int) {
        // Requires initView to have run; uiController is created there.
        uiController!!.configure()
        //set listeners
        tokenListener = object : UMTokenResultListener {
            override fun onTokenFailed(s: String) {
                Log.e("umeng", "获取token失败：$s")
                delegate.hideLoading()
                try {
                    val ret = UMTokenRet.fromJson(s)
                    // Every failure closes the SDK page, releases the controller and falls back to
                    // PhoneMessageActivity; only the toast is skipped, and only for code 700000.
                    if ("700000" != ret?.code) {
                        Toast.makeText(applicationContext, "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                verifyHelper!!.quitLoginPage()
                uiController!!.release()
                //失败登录
                val intent = Intent(this@SignInActivity, PhoneMessageActivity::class.java)
                startActivityForResult(intent, 1002)
            }

            override fun onTokenSuccess(s: String) {
                delegate.hideLoading()
                try {
                    val ret = UMTokenRet.fromJson(s)
                    // A 600001 result is only logged; only 600000 carries a token, which is passed
                    // to loginWithToken before the controller is released.
                    if ("600001" == ret?.code) {
                        Log.i("umeng", "唤起授权页成功：$s")
                    }
                    if ("600000" == ret?.code) {
                        Log.i("umeng", "获取token成功")
                        token = ret.token
                        loginWithToken(token)
                        uiController!!.release()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // The listener is attached before the token request because its callbacks handle both the
        // page launch and the token result.
        verifyHelper!!.setAuthListener(tokenListener)
        verifyHelper!!.getLoginToken(this, timeout)
        delegate.showLoading("正在唤起授权页")
    }

    fun loginWithToken(token: String?) {
        verifyHelper!!.quitLoginPage()
        // The agreement box is ticked before login, as in onActivityResult.
        delegate.binding.cbAgreement.isChecked = true
        login(token!!)
    }

    private fun login(token: String) {
        delegate.showLoading(null)

        //调用三方接口登录
        userVM.userLogin(LoginReq(token, loginType, ""))
    }

    /**
     * Preloads the one-key auth page; both outcomes only release the pre-login listener, so a
     * failed preload leaves oneKeyEnable unchanged.
     */
    fun accelerateLogin(timeout: Int) {
        verifyHelper!!.accelerateLoginPage(timeout, object : UMPreLoginResultListener {
            override fun onTokenSuccess(s: String) {
                verifyHelper!!.releasePreLoginResultListener()

            }

            override fun onTokenFailed(s: String, s1: String) {
                verifyHelper!!.releasePreLoginResultListener()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1002 is shared by SignMessageActivity, SignMessageActivity2 and
            // PhoneMessageActivity, and all three results are read the same way: the result extra
            // is sent as the login token with loginType 25.
            if (requestCode == 1002) {
                val phone = data!!.getStringExtra("result")
                delegate.binding.cbAgreement.isChecked = true
                loginType = 25
                login(phone!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart; the isRegistered checks keep repeated starts
        // from registering twice.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showInvalidTokenDialog(intent)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Receives the WeChat authorization code on the main thread and logs in with it, using the
     * loginType set when the WeChat button was tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxBeanEvent(event: WxCodeBean) {
        val code = event.code
        login(code)
    }

    /**
     * Closes the invalid-token dialog whichever button is pressed.
     */
    class DismissDialogListener : ConfirmDialog.ConfirmDialogListener {
        override fun onNeutralClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onLeftClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onRightClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Launches the screen with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SignInActivity::class.java)
            context.startActivity(intent)
        }
    }
}
