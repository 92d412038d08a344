/*
 * Runs the profile screen: it loads the user's basic info on open, replaces the avatar, and binds
 * a phone number or WeChat account. The avatar path runs from the picker result to onImagePicked,
 * then the commonVM upload, then userVM.updateUserHead, and each step is started by the previous
 * step's observer in observeViewModels. Phone binding first tries one-key login through
 * UMVerifyHelper and falls back to PhoneMessageActivity with request code 0x3EA; both routes end
 * in loginWithPhoneToken. WeChat binding sends an auth request and continues when a WxCodeBean
 * event arrives. loginType, boundPhone, pickedImagePath and avatarUrl carry state from a request
 * to its observer.
 */
package com.daltato.gongyou.ui.my

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.mx.imgpicker.builder.MXPickerBuilder
import com.mx.imgpicker.models.MXItem
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.ui.employment.first.PhoneMessageActivity
import com.daltato.gongyou.ui.employment.worker.IdentityAuthActivity
import com.daltato.gongyou.ui.umeng.UmConstant
import com.daltato.gongyou.ui.user.SignInActivity
import com.daltato.gongyou.util.PermissionRemindDialog
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.UserVM
import com.daltato.gongyou.vm.bean.LoginReq
import com.daltato.gongyou.vm.bean.UserHead
import com.daltato.gongyou.wxapi.WxCodeBean

import com.mx.imgpicker.MXImagePicker
import com.daltato.gongyou.ui.umeng.AuthPage
import com.daltato.gongyou.ui.umeng.AuthPageFactory
import com.gyf.immersionbar.ImmersionBar
import viewmodel.ViewModelLookup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import kotlinx.coroutines.launch

import java.io.File

import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

/**
 * 个人资料
 */
class PersonalInfoActivity :
    BaseActivity<PersonalInfoDelegate>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Created once in initOneKeyLogin; the one-key methods dereference it with !!, so it must be
     * set before any of them runs.
     */
    private var verifyHelper: UMVerifyHelper? = null
    /**
     * Built anew on each startOneKeyLogin call and handed to verifyHelper through setAuthListener.
     */
    private var loginListener: UMTokenResultListener? = null
    /**
     * Built in initView from verifyHelper; configure is called before each one-key attempt, and
     * release is called when a failure or a 600000 token ends the attempt.
     */
    private var authPageHelper: AuthPage? = null

    /**
     * Passed to UMVerifyHelper.getInstance; its callbacks decide oneKeyLoginEnabled.
     */
    private var preLoginListener: UMTokenResultListener? = null

    /**
     * Rationale dialog shown while the system permission prompt is open;
     * onRequestPermissionsResult dismisses it.
     */
    private var permissionDialog: PermissionRemindDialog? = null

    /**
     * Holds the last one-key token whose code was 600000, which is then passed to
     * finishOneKeyLogin.
     */
    private var token: String? = null

    /**
     * Both view models are fetched on first access, which happens in observeViewModels during
     * initView.
     */
    private val commonVM: CommonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }
    private val userVM: UserVM by lazy { ViewModelLookup.get(this, UserVM::class.java) }

    override fun getDelegateClass(): Class<PersonalInfoDelegate> {
        return PersonalInfoDelegate::class.java
    }

    /**
     * Order matters: the observers are attached before logout() fires the first request, so its
     * result reaches the basicInfoResultData observer.
     */
    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeViewModels()
        bindClickListeners()
        MXImagePicker.init(AppDroid.getInstance())
        MXImagePicker.registerImageLoader { image: MXItem, imageView: ImageView ->
            if (File(image.path).exists()) {
                Glide.with(imageView).load(File(image.path))
                    .placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
            } else if (image.path.startsWith("http")) {
                Glide.with(imageView).load(image.path)
                    .placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
            } else {
                Glide.with(imageView).load(Uri.parse(image.path))
                    .placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
            }
        }
        MXImagePicker.registerActivityCallback { activity: AppCompatActivity ->
            ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarColorInt(activity.resources.getColor(R.color.mx_picker_color_background))
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.mx_picker_color_background)
                .init()
        }
        initOneKeyLogin()
        authPageHelper = AuthPageFactory.create(
            UmConstant.UI_TYPE.DIALOG_BOTTOM,
            this,
            verifyHelper
        )
        // logout shows loading and requests the user's basic info, which fills the screen when
        // basicInfoResultData reports back.
        logout()
    }

    // =========================================================================
    //  核心方法
    // =========================================================================

    fun accelerateLoginPage(timeout: Int) {
        // 加速拉起授权页
        verifyHelper!!.accelerateLoginPage(timeout, object : UMPreLoginResultListener {
            // The pre-login listener is released on both success and failure, so each acceleration
            // uses it once.
            override fun onTokenSuccess(vendor: String?) {
                verifyHelper!!.releasePreLoginResultListener()
            }

            override fun onTokenFailed(vendor: String?, ret: String?) {
                verifyHelper!!.releasePreLoginResultListener()
            }
        })
    }

    /**
     * Sends a bind request of type 10 with the phone number as its first field. loginType is set
     * first so the bindInfoResultData observer knows to show boundPhone.
     */
    fun loginWithPhoneToken(token: String) {
        delegate.showLoading(null)
        loginType = 10
        val loginReq = LoginReq(token, 10, "")
        userVM.bindInfo(loginReq)
    }

    /**
     * Makes the same bind call with type 20 and the WeChat code. loginType 20 makes the bind
     * observer leave the phone text unchanged.
     */
    fun loginWithWechatCode(code: String) {
        delegate.showLoading(null)
        loginType = 20
        val loginReq = LoginReq(code, 20, "")
        userVM.bindInfo(loginReq)
    }

    /**
     * Starts one-key login with the given timeout, which is 5000 ms from the phone click. The
     * loading set at the end stays until one of loginListener's callbacks hides it.
     */
    fun startOneKeyLogin(timeout: Int) {
        // The auth page helper is configured again each time, so repeated taps on the phone field start from
        // a clean page state.
        authPageHelper!!.configure()
        loginListener = object : UMTokenResultListener {
            override fun onTokenFailed(ret: String?) {
                delegate.hideLoading()
                try {
                    val rst = UMTokenRet.fromJson(ret)
                    // A failure code other than 700000 shows a toast, while 700000 passes
                    // silently. Either way the fallback below still runs, since parse errors are
                    // caught.
                    if ("700000" != rst?.code) {
                        Toast.makeText(applicationContext, "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // After a failure the auth page is closed and the helper released.
                // PhoneMessageActivity then takes over with request code 0x3EA (1002), which
                // onActivityResult handles.
                verifyHelper!!.quitLoginPage()
                authPageHelper!!.release()
                startActivityForResult(
                    Intent(this@PersonalInfoActivity, PhoneMessageActivity::class.java),
                    0x3EA
                )
            }

            // Only code 600000 continues the flow; any other success code just hides loading.
            override fun onTokenSuccess(result: String?) {
                delegate.hideLoading()
                try {
                    val rst = UMTokenRet.fromJson(result)
                    val select = "600001" == rst?.code
                    if ("600000" == rst?.code) {
                        token = rst.token
                        finishOneKeyLogin(token)
                        authPageHelper!!.release()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        verifyHelper!!.setAuthListener(loginListener)

        verifyHelper!!.getLoginToken(this, timeout)
        delegate.showLoading("正在唤起授权页")
    }

    /**
     * The request is sent with type 20 and an empty third field. The number comes back through
     * phoneNumResultData, not as a return value.
     */
    fun submitLogin(token: String) {
        // This exchanges the one-key token for a phone number. phoneNumResultData then stores it
        // in boundPhone and binds with it.
        val loginReq = LoginReq(token, 20, "")
        userVM.getPhoneNum(loginReq)
    }

    /**
     * A null token throws at the !! in the submitLogin call.
     */
    fun finishOneKeyLogin(token: String?) {
        verifyHelper!!.quitLoginPage()
        // 在授权页隐藏后，调起登录接口
        submitLogin(token!!)
    }

    fun logout() {
        delegate.showLoading(null)
        userVM.getUserBasicInfo()
    }


    /**
     * A null path does nothing. Otherwise the path is kept for uploadPickedImage and shown in the
     * avatar view before the upload starts.
     */
    fun onImagePicked(path: String?) {
        path?.let {
            pickedImagePath = it
            ImageUtils.loadFileImage(this, it, delegate.binding.avatarImage)
            uploadPickedImage()
        }
    }

    fun bindClickListeners() {
        delegate.setClickListener({
            // If permission is already held, the picker opens for one image with the camera
            // enabled, using request code 34. Otherwise the rationale dialog and the system
            // request (request code 0) are shown together.
            if (EasyPermissions.hasPermissions(this, *permissions)) {
                val builder = MXPickerBuilder().setMaxSize(1).setCameraEnable(true)
                val intent = builder.createIntent(this)
                startActivityForResult(intent, 34)
            } else {
                permissionDialog = PermissionRemindDialog.newInstance()
                permissionDialog!!.setMessage("存储权限使用说明\n用于上传图片、文件等服务")
                permissionDialog!!.show(supportFragmentManager, "PermissionRemindDialog")
                EasyPermissions.requestPermissions(
                    this,
                    "存储权限使用说明\n用于上传图片、文件等服务",
                    0,
                    *permissions
                )
            }
        }, R.id.ivAvatar)

        delegate.setClickListener({ IdentityAuthActivity.start(this) }, R.id.vName)

        // oneKeyLoginEnabled starts true and turns false only when preLoginListener reports a
        // failure, so a click before that still tries one-key login.
        delegate.setClickListener({
            if (oneKeyLoginEnabled) {
                startOneKeyLogin(5000)
            } else {
                startActivityForResult(
                    Intent(this, PhoneMessageActivity::class.java),
                    0x3EA
                )
            }
        }, R.id.tvPhone)

        // Does nothing once delegate.unionBound is true. The WeChat API is registered on first
        // use, and the state carries the current time in milliseconds, e.g.
        // wechat_auth_1700000000000.
        delegate.setClickListener({
            if (!delegate.unionBound) {
                if (AppDroid.getInstance().wxApi == null) {
                    AppDroid.getInstance().registerWeChat()
                }
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_auth_${System.currentTimeMillis()}"
                AppDroid.getInstance().wxApi!!.sendReq(req)
            }
        }, R.id.tvWeixin)

        // Opens a confirm dialog whose buttons are handled by LogoutDialogCallback.
        delegate.setClickListener({
            ConfirmDialog.showIn(this)
                .setTitle(this.getString(R.string.dialog_delete_tip))
                .setMessage(this.getString(R.string.dialog_zhuxiao_text))
                .setLeftButtonText(this.getString(R.string.dialog_confirm))
                .setListener(LogoutDialogCallback(this))
        }, R.id.btnZhuxiao)
    }

    // =========================================================================
    // EasyPermissions 回调
    // =========================================================================

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String?>) {
        Log.e("location quest: ", "failed")
        showPermissionDeniedDialog()
    }

    /**
     * Opens the picker for one image; unlike the click path, this builder does not call
     * setCameraEnable.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String?>) {
        Log.e("location quest: ", "success")
        val builder = MXPickerBuilder().setMaxSize(1)
        val intent = builder.createIntent(this)
        startActivityForResult(intent, 34)
    }

    fun showPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle("权限已被拒绝")
            .setMessage("请前往应用设置开启所需权限，否则功能无法正常使用。")
            .setPositiveButton("去设置") { _, _ ->
                openAppSettings()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun openAppSettings() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK are ignored for every request code.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // PhoneMessageActivity returns the number under "result". It is shown, stored in
            // boundPhone and bound with type 10, and a missing extra throws at the !!.
            0x3EA -> {
                val result = data!!.getStringExtra("result")
                delegate.binding.phoneText.setText(result)
                boundPhone = result!!
                loginWithPhoneToken(result!!)
            }
            // A null picker result returns early. Only the first path is used, matching the max
            // size of 1.
            34 -> {
                val paths = MXPickerBuilder.getPickerResult(data) ?: return
                onImagePicked(paths[0])
            }
        }
    }

    // =========================================================================
    //  上传头像
    // =========================================================================

    fun uploadAvatar() {
        delegate.showLoading(null)
        userVM.updateUserHead(avatarUrl)
    }

    // =========================================================================
    //  上传文件
    // =========================================================================

    fun uploadPickedImage() {
        // pickedImagePath is a non-null String, so this block runs on every call; onImagePicked
        // sets the path just before calling here.
        pickedImagePath?.let { path ->
            delegate.showLoading(null)
            val paths = arrayListOf(path)
            commonVM.uploadFileMulti(paths)
        }
    }

    fun observeViewModels() {
        // The first returned URL becomes avatarUrl and goes to updateUserHead. If data is null,
        // the avatar stays unchanged and loading is already hidden.
        observe(commonVM.uploadFileMultiResultLive, Observer {
            if (it.isSuccess) {
                delegate.hideLoading()
                it.data?.let { urls ->
                    avatarUrl = urls[0]
                    uploadAvatar()
                }
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        })

        // Fills the screen through delegate.showUserInfo and answers each logout() call.
        observe(userVM.basicInfoResultData, Observer {
            delegate.hideLoading()
            if (it.isSuccess) {
                delegate.showUserInfo(it.data)
            } else {
                delegate.showToast(it.msg)
            }
        })

        // The phone routes and the WeChat route all end here. For example, after
        // loginWithWechatCode sets loginType to 20, a success only shows the toast.
        observe(userVM.bindInfoResultData, Observer {
            delegate.hideLoading()
            if (it.isSuccess) {
                delegate.showToast("绑定成功")
                // boundPhone holds the number just bound, from the one-key path or the phone
                // message screen.
                if (loginType == 10) {
                    delegate.binding.phoneText.text = boundPhone
                }
            } else {
                delegate.showToast(it.msg)
            }
        })

        // A successful result refreshes the profile by calling logout(), which fetches the basic
        // info again.
        observe(userVM.boolResultData, Observer {
            if (it.isSuccess) {
                delegate.hideLoading()
                logout()
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        })

        // Second step of one-key binding: the returned number is stored and bound the same way as
        // a number from the phone message screen.
        observe(userVM.phoneNumResultData, Observer {
            if (it.isSuccess) {
                delegate.hideLoading()
                boundPhone = it.data!!
                loginWithPhoneToken(it.data!!)
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        })

        // On success the nickname update is called with an empty string, and a UserHead with the
        // new URL is posted on EventBus for its subscribers.
        observe(userVM.avatarResultData, Observer {
            if (it.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("修改成功")
                val userHead = UserHead(avatarUrl)
                userVM.updateImNickname("")
                EventBus.getDefault().post(userHead)
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        })
    }

    /** 一键登录环境是否可用 */
    private var oneKeyLoginEnabled: Boolean = true

    /**
     * Runs the environment check once at init. On failure the listener turns one-key login off; on
     * a success with code 600024 it preloads the auth page with a 5000 ms timeout.
     */
    fun initOneKeyLogin() {
        preLoginListener = object : UMTokenResultListener {
            override fun onTokenFailed(result: String?){ oneKeyLoginEnabled = false }

            override fun onTokenSuccess(result: String?) {
                try {
                    if ("600024" == UMTokenRet.fromJson(result).code) {
                        accelerateLoginPage(5000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // verifyHelper must be created here, before AuthPageFactory.create in initView
        // receives it.
        verifyHelper = UMVerifyHelper.getInstance(this, preLoginListener)
        verifyHelper!!.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN)
    }

    /** 记录选择的图片 */
    private var pickedImagePath = ""
    /** 记录修改头像地址 */
    private var avatarUrl: String = ""
    /** 记录绑定的手机号码 */
    private var boundPhone: String = ""

    /**
     * On Android 13 (TIRAMISU) and later the picker asks for the image and video media
     * permissions, and earlier versions ask to read external storage. Property initializers run at
     * construction, so the array is ready before any click.
     */
    private val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,  // 替代 READ_EXTERNAL_STORAGE
            android.Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * 10 for phone binding, 20 for WeChat; the bindInfoResultData observer reads it.
     */
    private var loginType: Int = 10

    /**
     * It is nested rather than inner, so it reaches the activity through the reference passed in.
     * Only the left button signs out: it shows a toast, calls AppDroid logout and opens
     * SignInActivity.
     */
    class LogoutDialogCallback(private val activity: PersonalInfoActivity) : ConfirmDialog.ConfirmDialogListener {
        override fun onLeftClick(dialog: DialogFragment?) {
            activity.delegate.showToast("注销成功")
            AppDroid.getInstance().logout()
            SignInActivity.start(activity)
            dialog?.dismissAllowingStateLoss()
        }

        override fun onRightClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onNeutralClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Registers in onStart and unregisters in onDestroy. The isRegistered checks keep a repeated
     * onStart from registering twice, which EventBus rejects.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread for each WxCodeBean received while registered, and binds with its
     * code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxBeanEvent(event: WxCodeBean) {
        loginWithWechatCode(event.code)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The rationale dialog is dismissed first, and then EasyPermissions routes the result to
        // onPermissionsGranted or onPermissionsDenied.
        if (permissionDialog != null) {
            permissionDialog!!.dismiss()
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PersonalInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

}
