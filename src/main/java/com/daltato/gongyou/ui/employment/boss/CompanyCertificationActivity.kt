/*
 * Lets a user submit a company name and one license image for review, after first loading any
 * existing company record. On startup it registers observers on the two view models, configures
 * the image picker's loader and bar styling, and requests the current company info, which sets
 * enterpriseStatus and companyId. Choosing an image goes through CertDialog and a storage
 * permission check; the picked path is stored in licensePath and previewed. On submit the name and
 * path are checked and the file is uploaded through commonVM. Only when that upload returns does
 * submitCompanyInfo send an add or an edit, chosen by enterpriseStatus, and each callback hides
 * loading and either moves on or toasts the server message.
 */
package com.daltato.gongyou.ui.employment.boss

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.mx.imgpicker.app.MXImgShowActivity
import com.mx.imgpicker.builder.MXPickerBuilder
import com.mx.imgpicker.models.MXPickerType
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.ui.employment.boss.dialog.CertDialog
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.util.Constant
import com.daltato.gongyou.util.PermissionRemindDialog
import com.daltato.gongyou.util.UserInfoUtil
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.CompanyInfo
import com.daltato.gongyou.vm.bean.CompanyInfoAdd
import com.daltato.gongyou.vm.bean.CompanyInfoEdit
import com.mx.imgpicker.MXImagePicker
import viewmodel.ViewModelLookup
import java.io.File
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import com.gyf.immersionbar.ImmersionBar

class CompanyCertificationActivity : BaseActivity<CompanyCertificationDelegate>(), EasyPermissions.PermissionCallbacks {
    /**
     * Set from the loaded CompanyInfo. The default 0, which is also kept when no record comes
     * back, sends submitCompanyInfo down the add path; any other value sends it down the edit
     * path.
     */
    var enterpriseStatus: Int = 0
    /**
     * Sent only with an edit request, and stays 0 when no company record was loaded.
     */
    private var companyId: Long = 0
    private var remindDialog: PermissionRemindDialog? = null
    /**
     * Lazy, so the lookup happens on first use, which is observeData inside initView, after the
     * activity exists.
     */
    private val commonVM by lazy {
        ViewModelLookup[this, CommonVM::class.java]
    }
    private val employmentVM by lazy {
        ViewModelLookup[this, EmploymentVM::class.java]
    }
    private val title:String by lazy {
       intent.getStringExtra("title").orEmpty()
    }

    companion object {
        /**
         * Opens the screen with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, CompanyCertificationActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 加载企业信息
     */
    fun onCompanyInfoLoaded(result: InfoResult<*>) {
        // Observer for userCompanyLiveData. A successful but null payload means no record exists,
        // so only status 0 is shown and enterpriseStatus keeps its default, which leads to an add
        // on submit.
        if (result.isSuccess) {
            delegate.hideLoading()
            if (result.data != null) {
                enterpriseStatus = (result.data as CompanyInfo).enterpriseStatus
                companyId = (result.data as CompanyInfo).companyId
                delegate.showCompanyInfo(result.data as CompanyInfo)
            } else {
                delegate.updateStatus(0)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * 上传图片
     */
    fun onLicensesLoaded(result: InfoResult<*>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            // This is the second step of submission: the uploaded URLs replace remoteLicenses and
            // submission continues at once. The cast expects the upload payload to be a list of
            // strings.
            remoteLicenses = result.data as MutableList<String>
            submitCompanyInfo()
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * 企业信息提交结果
     */
    fun onEditSubmitted(result: InfoResult<*>) {
        if (result.isSuccess) {
            // Only the edit path marks the company auth locally before closing.
            UserInfoUtil.markAuthCompany(AppDroid.getInstance())
            delegate.hideLoading()
            delegate.showToast("提交成功，请耐心等待审核")
            finish()
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * 企业信息提交结果
     */
    fun onAddSubmitted(result: InfoResult<*>) {
        // Result of the add request. On failure the screen stays open with the form filled, so the
        // user can submit again.
        if (result.isSuccess) {
            delegate.hideLoading()
            delegate.showToast("提交成功，请等待审核")
            finish()
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * 证件对应的图片点击
     */
    fun onCertImageClick(view: View?) {
        // Previews delegate.businessLicenseUrl rather than the newly picked licensePath, and does
        // nothing while that URL is empty.
        if (!TextUtils.isEmpty(delegate.businessLicenseUrl)) {
            val urlList: MutableList<String> = ArrayList()
            urlList.add(delegate.businessLicenseUrl)
            //点击查看大图
            MXImgShowActivity.open(this, urlList, "图片详情", 0)
        }
    }

    /**
     * 点击上传证件按钮
     */
    fun onUploadButtonClick(view: View?) {
        showPhotoPicker()
    }

    /*点击跳转《用户协议*/
    fun onAgreementClick(view: View?) {
        WebViewActivity.start(this, "用户协议", Constant.userAgreementUrl)
    }

    /**
     * Positive-button handler of the permission-denied dialog.
     */
    fun onGoSettingsClick(dialog: DialogInterface?, which: Int) {
        openAppSettings()
    }

    /**
     * 打开应用设置界面
     */
    private fun openAppSettings() {
        // The package URI built from packageName selects this app's system details page.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 34 is the request code used by both picker launches; other requests and cancelled picks
        // are ignored. Only the first path is kept, which matches the max size of 1 set on the
        // picker.
        if (resultCode == RESULT_OK && requestCode == 34) {
            // Get a list of picked images
            val imageList = MXPickerBuilder.getPickerResult(data)
            if (imageList == null) {
                return
            }
            licensePath = imageList[0]
            ImageUtils.loadFileWithPlaceholder(this, licensePath, 5, delegate.viewBinding.certIv)
            // Hides the camera hint once a local image is shown in certIv.
            delegate.viewBinding.icCamera.visibility = View.GONE
        }
    }

    override fun getDelegateClass(): Class<CompanyCertificationDelegate> {
        return CompanyCertificationDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeData()
        bindClickListeners()

        // Runs each time the screen is created. The loader registered next picks a source in
        // order: an existing local file, then a path starting with http, and otherwise the path
        // parsed as a URI.
        MXImagePicker.init(AppDroid.getInstance())
        MXImagePicker.registerImageLoader { item, imageView ->
            val file = File(item.path)
            if (file.exists()) {
                Glide.with(imageView).load(file)
                    .placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
            } else {
                if (item.path.startsWith("http")) {
                    Glide.with(imageView).load(item.path)
                        .placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
                } else {
                    Glide.with(imageView).load(Uri.parse(item.path))
                        .placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
                }
            }
        };
        // Styles the status and navigation bars of the picker's own activities.
        MXImagePicker.registerActivityCallback({ activity: AppCompatActivity ->
            ImmersionBar.with(activity)
                .fitsSystemWindows(true).statusBarColorInt(
                    activity.resources.getColor(R.color.mx_picker_color_background)
                ).statusBarDarkFont(true).navigationBarColor(R.color.mx_picker_color_background).init()
        })
        // Shows loading here; onCompanyInfoLoaded hides it on either outcome.
        loadCompanyInfo()
        // Keeps the counter label in step with the name length, and a null Editable counts as 0.
        // For example, typing five characters shows "5/46".
        delegate.viewBinding.certName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val count: Int = p0?.length ?: 0
                delegate.viewBinding.certNum.text = "$count/46"
            }
        })
    }

    private fun bindClickListeners() {
        delegate.setClickListener({ onCertImageClick(it) }, R.id.certIv)
        delegate.setClickListener({ onUploadButtonClick(it) }, R.id.btnUpload)
        delegate.setClickListener({ onAgreementClick(it) }, R.id.fuwuxieyi)
    }

    /**
     * 提交按钮
     */
    fun submit() {
        //开始上传 营业执照
        val companyName = delegate.viewBinding.certName.text.toString().trim()
        // A blank or whitespace-only name stops here, before anything is uploaded.
        if (companyName.isEmpty()) {
            delegate.showToast("请填写公司名称")
            return
        }
        // Rebuilt on each submit so a path from an earlier attempt is not uploaded twice.
        uploadPaths.clear()
        if (!TextUtils.isEmpty(licensePath)) {
            uploadPaths.add(licensePath)
        }
        // A picked local image is required on every submit, even when a license URL was loaded
        // from an existing record.
        if (uploadPaths.size > 0) {
            uploadLicense()
        } else {
            delegate.showToast("请上传营业执照")
        }
    }

    /**
     * 显示权限被拒绝的对话框
     */
    private fun showPermissionDeniedDialog() {
        // Offers settings or dismissal; the settings button routes through onGoSettingsClick.
        AlertDialog.Builder(this).setTitle("权限已被拒绝")
            .setMessage("请前往应用设置开启所需权限，否则功能无法正常使用。").setPositiveButton("去设置")
            { dialog: DialogInterface?, which: Int ->
                onGoSettingsClick(
                    dialog, which
                )
            }.setNegativeButton("取消")
            { dialog: DialogInterface, _: Int -> dialog.dismiss() }.show()
    }

    private fun showPhotoPicker() {
        showPhotoDialog()
    }

    /**
     * CertDialog only reports that the user wants to choose a photo; this activity decides whether
     * to open the picker or ask for permission.
     */
    private fun showPhotoDialog() {
        val dialog = CertDialog.newInstance()
        dialog.setListener(object : CertDialog.ChoosePhotoListener {
            override fun onChoosePhoto() {
                // When the permissions are already held, the picker opens directly for one image
                // with the camera enabled.
                if (EasyPermissions.hasPermissions(this@CompanyCertificationActivity, *permissions)) {
                    val intent = MXPickerBuilder()
                        .setType(MXPickerType.Image)
                        .setCameraEnable(true)
                        .setMaxSize(1)
                        .createIntent(this@CompanyCertificationActivity)
                    startActivityForResult(intent, 34)
                } else {
                    // The explanation dialog is shown alongside the system request with request
                    // code 0, and onRequestPermissionsResult dismisses it.
                    remindDialog = PermissionRemindDialog.newInstance()
                    remindDialog!!.setMessage("存储权限使用说明\n用于上传图片、文件等服务")
                    remindDialog!!.show(supportFragmentManager, "PermissionRemindDialog")
                    EasyPermissions.requestPermissions(
                        this@CompanyCertificationActivity,
                        "存储权限使用说明\n用于上传图片、文件等服务",
                        0, *permissions
                    )
                }

            }
        })
        dialog.show(supportFragmentManager, "photoDialog")
    }

    /**
     * 上传营业执照
     */
    private fun uploadLicense() {
        // Repeats submit's check. Loading stays visible until onLicensesLoaded runs.
        if (uploadPaths.size > 0) {
            delegate.showLoading(null)
            commonVM.uploadFileMulti(uploadPaths)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Passing the result to EasyPermissions makes it call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        remindDialog?.dismiss()
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Any denial shows the dialog that points to the app settings.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.e("location quest: ", "failed")
        showPermissionDeniedDialog()
    }

    /**
     * Once permission is granted, the picker opens with the same request code 34, so
     * onActivityResult handles its result.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("location quest: ", "success")
        val intent = MXPickerBuilder()
            .setMaxSize(1)
            .setCameraEnable(true)
            .createIntent(this)
        startActivityForResult(intent, 34)
    }

    private fun submitCompanyInfo() {
        val companyName = delegate.viewBinding.certName.text.toString().trim()
        // Only the first uploaded URL is sent, or an empty string if the upload returned none.
        val license = if (remoteLicenses.isNotEmpty()) remoteLicenses[0] else ""
        // With enterpriseStatus 0 a new record is added; otherwise the loaded companyId is edited.
        // The last constructor argument is empty in both cases.
        if (enterpriseStatus == 0) {
            val addCompany = CompanyInfoAdd(license, companyName, "")
            delegate.showLoading(null)
            employmentVM.addCompanyInfo(addCompany)
            return
        }

        val editCompany = CompanyInfoEdit(companyId, license, companyName, "")
        delegate.showLoading(null)
        employmentVM.updateUserCompany(editCompany)
    }


    /**
     * Each observer drives one step: the loaded info, the upload result that leads to submission,
     * the add result and the edit result.
     */
    private fun observeData() {
        observe(employmentVM.userCompanyLiveData, ::onCompanyInfoLoaded)
        observe(commonVM.uploadFileMultiResultLive, ::onLicensesLoaded)
        observe(employmentVM.addCompanyLiveData, ::onAddSubmitted)
        observe(employmentVM.updateCompanyLiveData, ::onEditSubmitted)
    }

    private fun loadCompanyInfo() {
        delegate.showLoading(null)
        employmentVM.getUserCompanyInfo()
    }

    /**
     * Filled in submit and passed whole to uploadFileMulti.
     */
    private var uploadPaths: MutableList<String> = mutableListOf<String>()

    // 营业执照本地路径
    var licensePath: String = ""

    /**
     * URLs returned by the most recent upload.
     */
    private var remoteLicenses: List<String> = mutableListOf()

    /**
     * From Android 13 (TIRAMISU) onward, read permissions for media images and video are
     * requested; older versions ask to read external storage. The same array is used for both the
     * hasPermissions check and the request.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
