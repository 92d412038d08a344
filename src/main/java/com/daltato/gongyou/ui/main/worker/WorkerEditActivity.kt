/*
 * Loads one worker's record and lets the user edit the name, wages, address, ID number, phone and
 * both ID-card photos, then saves it or deletes the worker through WorkerManageVM. Tapping a card
 * side records that side in idCardSide and opens IdCardDialog. The dialog leads either to the
 * gallery picker (request 34, which needs storage permission) or to the camera screen (request
 * 153), and both paths end in showSelectedImage, which keeps only the local path. On confirm, the
 * chosen paths are queued with the front photo first and uploaded in one call through CommonVM.
 * The upload observer then maps the returned URLs back to each side by index before submitEdit
 * sends a WorkerEditReq. A successful edit or delete posts "WORKER_REFRESH_ALL" on EventBus and
 * closes the screen, while WeChat sharing sets flags that onResume uses to clear the loading
 * state.
 */
package com.daltato.gongyou.ui.main.worker

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.mx.imgpicker.builder.MXPickerBuilder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.ui.main.worker.dialog.IdCardDialog
import com.daltato.gongyou.util.AppConfig
import com.daltato.gongyou.util.PermissionRemindDialog
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.WorkerManageVM
import com.daltato.gongyou.vm.bean.WorkerEditReq
import com.mx.imgpicker.MXImagePicker
import com.gyf.immersionbar.ImmersionBar
import viewmodel.ViewModelLookup
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import java.io.File
import java.util.regex.Pattern
import pub.devrel.easypermissions.EasyPermissions

class WorkerEditActivity : BaseActivity<WorkerEditDelegate>(), EasyPermissions.PermissionCallbacks {
    /**
     * Worker id from the "id" extra, 0 when absent; used to load the record and as workerId in the
     * share path.
     */
    private val id: Long by lazy { intent.getLongExtra("id", 0) }
    /**
     * Separate from id: this value is put into the edit request and is the single entry in the
     * delete list.
     */
    val projectWorkerId by lazy { intent.getLongExtra("projectWorkerId", 0) }
    /**
     * Chooses personType in shareWorker: 0 gives "worker", 1 gives "boss", any other value gives
     * "partner".
     */
    val type: Int by lazy { intent.getIntExtra("type", 0) }
    private val workerVM by lazy { ViewModelLookup.get(this, WorkerManageVM::class.java) }

    private val commonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }
    /**
     * Copied from AppDroid in initView and read only by shareWorker; loadWorker, submitEdit and
     * the delete listener read AppDroid.instance.projectId directly.
     */
    private var projectId: Long = 0L
    /**
     * Accepts one or more Latin letters or CJK ideographs in U+4E00–U+9FA5. Digits, dots and inner
     * spaces fail, so "Li Ming" is rejected while "LiMing" passes; outer spaces are removed by
     * trim() before the check.
     */
    private val nameRegexText = "^[a-zA-Z\\u4E00-\\u9FA5]+$"
    private val namePattern by lazy { Pattern.compile(nameRegexText) }
    /**
     * Drives the loading indicator for a share: onStart shows it and the cancel, error and result
     * callbacks all hide it.
     */
    private val shareListener = object : UMShareListener {
        override fun onCancel(platform: SHARE_MEDIA?) {
            delegate.hideLoading()
        }

        override fun onError(platform: SHARE_MEDIA?, error: Throwable?) {
            delegate.hideLoading()
        }


        override fun onResult(platform: SHARE_MEDIA?) {
            delegate.hideLoading()
        }

        override fun onStart(platform: SHARE_MEDIA?) {
            delegate.showLoading("", true)
        }
    }

    override fun getDelegateClass(): Class<WorkerEditDelegate> {
        return WorkerEditDelegate::class.java

    }

    override fun initView() {
        super.initView()
        // 禁用手势滑动
        setAutoStatusBar(false)
        projectId = AppDroid.instance.projectId
        // The observers are registered before loadWorker issues its request.
        observeViewModels()
        bindClickListeners()
        loadWorker()
        setupHintTexts()
        
        // 初始化图片选择器配置
        MXImagePicker.init(AppDroid.instance)
        // A path that exists as a local file is loaded as a File. Otherwise a path starting with
        // "http" is loaded as a URL string, and anything else is parsed as a Uri.
        MXImagePicker.registerImageLoader { item, view ->
            val file = File(item.path)
            if (file.exists()) {
                Glide.with(view)
                    .load(file)
                    .placeholder(R.drawable.mx_icon_picker_image_place_holder)
                    .into(view)
            } else {
                if (item.path.startsWith("http")) {
                    Glide.with(view)
                        .load(item.path)
                        .placeholder(R.drawable.mx_icon_picker_image_place_holder)
                        .into(view)
                } else {
                    Glide.with(view)
                        .load(Uri.parse(item.path))
                        .placeholder(R.drawable.mx_icon_picker_image_place_holder)
                        .into(view)
                }
            }
        }
        // Styles every picker activity with the picker background colour and dark status-bar text.
        MXImagePicker.registerActivityCallback { activity ->
            ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarColorInt(activity.resources.getColor(R.color.mx_picker_color_background))
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.mx_picker_color_background)
                .init()
        }
    }

    /**
     * Each observer hides the loading indicator in both branches; a failure only shows the
     * returned msg.
     */
    private fun observeViewModels() {
        observe(workerVM.getWorkerInfoResult()) {

            if (it.isSuccess) {
                delegate.hideLoading()
                var workerInfo = it.data
                if (workerInfo != null) {
                    delegate.fillWorkerInfo(workerInfo)
                }
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        observe(workerVM.getEditWorkerInfoResult()) {
            if (it.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("修改成功")
                EventBus.getDefault().post("WORKER_REFRESH_ALL")
                finish()
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        observe(workerVM.getDeleteWorkerResult()) {
            if (it.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("删除成功")
                EventBus.getDefault().post("WORKER_REFRESH_ALL")
                finish()
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        // Replaces uploadedImageUrls with the returned list and then submits. submitEdit reads
        // that list by position, so it relies on the list order matching pendingImagePaths.
        observe(commonVM.uploadFileMultiResultLive) {
            if (it.isSuccess) {
                delegate.hideLoading()
                uploadedImageUrls = it.data.toMutableList()
                submitEdit()
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
    }
    /**
     * Null or empty input is rejected before the regex runs.
     */
    private fun isValidName(name: String?): Boolean {
        if (name.isNullOrEmpty()) return false
        return namePattern.matcher(name).matches()
    }

    /**
     * Validation runs in order (empty name, then pattern), and either failure returns before any
     * loading or request is shown.
     */
    private fun submitEdit() {
        val realName = delegate.binding.addWorkerName.text.toString().trim()
        if (realName.isEmpty()) {
            delegate.showToast(getString(R.string.hint_input_name))
            return
        }
        if (!isValidName(realName)) {
            delegate.showToast(getString(R.string.hint_input_name_correct))
            return
        }
        val workPriceText = delegate.binding.addWorkerDian.text.toString().trim()
        val overTimePriceText = delegate.binding.addWorkerJia.text.toString().trim()
        // An empty or unreadable wage is sent as 0.0.
        val workPrice = workPriceText.toDoubleOrNull() ?: 0.0
        val overTimePrice = overTimePriceText.toDoubleOrNull() ?: 0.0

        // 处理图片URL
        if (uploadedImageUrls.isNotEmpty()) {
            if (!TextUtils.isEmpty(frontImagePath)) {
                frontImageUrl = uploadedImageUrls[0]
            }
            if (!TextUtils.isEmpty(backImagePath)) {
                backImageUrl = uploadedImageUrls[backUrlIndex]
            }
        }

        // The arguments are positional, so this order (back URL before front URL, ID number before
        // phone) must match the WorkerEditReq constructor.
        val req = WorkerEditReq(
            AppDroid.instance.projectId,
            projectWorkerId,
            workPrice,
            overTimePrice,
            realName,
            delegate.binding.addWorkerAddr.text.toString().trim(),
            backImageUrl,
            frontImageUrl,
            delegate.binding.addWorkerIdcard.text.toString().trim(),
            delegate.binding.addWorkerPhone.text.toString().trim()
        )
        delegate.showLoading(null)
        workerVM.editWorkerInfo(req)
    }

    private fun loadWorker() {
        delegate.showLoading(null)
        workerVM.getWorkerInfo(
            AppDroid.instance.projectId, id
        )
    }

    /**
     * Reached through EasyPermissions.onRequestPermissionsResult; a denial points the user to the
     * app settings.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.e("location quest: ", "failed")
        showPermissionDeniedDialog()
    }

    /**
     * Opens the same single-image, camera-free picker as onChoosePhoto, under request 34, for
     * whatever requestCode was granted.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.e("location quest: ", "success")
        val builder = MXPickerBuilder()
            .setMaxSize(1)
            .setCameraEnable(false)
        val intent = builder.createIntent(this@WorkerEditActivity)
        this.startActivityForResult(intent, 34)
    }


    /**
     * Tells showSelectedImage which slot a returned image fills; each card click sets it before
     * the dialog opens.
     */
    private var idCardSide = 0 // 0:人像面("正面")，1:国徽面（"反面"）
    /**
     * Share flags: shareWorker sets started and clears the other two; onResume and
     * scheduleShareResume use them to finish the share exactly once.
     */
    private var shareStarted = false
    private var shareCompleted = false
    private var shareHandled = false


    /**
     * Only stores the local path and shows a preview: the placeholder background is removed and
     * the delete button shown. Uploading waits until confirm.
     */
    private fun showSelectedImage(path: String?) {

        if (path == null) return
        if (idCardSide == 0) {
            frontImagePath = path
            // 正面
            delegate.binding.editCommon.idCardFrontLayout.background = null
            delegate.binding.editCommon.idCardFrontDelete.visibility = View.VISIBLE

            // 加载图片
            ImageUtils.loadFileWithPlaceholder(this, path, 0, delegate.binding.editCommon.idCardFrontIv)
        } else {
            backImagePath = path

            // 反面
            delegate.binding.editCommon.idCardBackLayout.background = null
            delegate.binding.editCommon.idCardBackDelete.visibility = View.VISIBLE

            // 加载图片
            ImageUtils.loadFileWithPlaceholder(this, path, 0, delegate.binding.editCommon.idCardBackIv)
        }
    }

    fun bindClickListeners() {
        // 身份证正面图片框点击事件
        delegate.binding.editCommon.idCardFrontIv.setOnClickListener {
            idCardSide = 0
            showIdCardPicker()
        }

        // 身份证正面占位文本点击事件
        delegate.binding.editCommon.idCardFrontTv.setOnClickListener {
            idCardSide = 0
            showIdCardPicker()
        }

        // 身份证反面图片框点击事件
        delegate.binding.editCommon.idCardBackIv.setOnClickListener {
            idCardSide = 1
            showIdCardPicker()
        }

        // 身份证反面占位文本点击事件
        delegate.binding.editCommon.idCardBackTv.setOnClickListener {
            idCardSide = 1
            showIdCardPicker()
        }

        // 正面删除按钮点击事件
        delegate.binding.editCommon.idCardFrontDelete.setOnClickListener {
            // Clearing the path makes the confirm handler skip this side; the card placeholder and
            // hidden delete button restore the empty look.
            frontImagePath = ""
            Glide.with(this).clear(delegate.binding.editCommon.idCardFrontIv)
            delegate.binding.editCommon.idCardFrontLayout.setBackgroundResource(R.drawable.pic_idcard_front)
            delegate.binding.editCommon.idCardFrontDelete.visibility = View.GONE
        }

        // 反面删除按钮点击事件
        delegate.binding.editCommon.idCardBackDelete.setOnClickListener {
            backImagePath = ""
            Glide.with(this).clear(delegate.binding.editCommon.idCardBackIv)
            delegate.binding.editCommon.idCardBackLayout.setBackgroundResource(R.drawable.pic_idcard_back)
            delegate.binding.editCommon.idCardBackDelete.visibility = View.GONE
        }

        // 分享按钮点击事件
        delegate.binding.editCommon.editAllRecord.setOnClickListener {
            shareWorker()
        }

        // The dialog hides its right button, so only the left button starts the delete, through
        // DeleteConfirmListener.
        delegate.setClickListener(
            View.OnClickListener {
                // 删除按钮点击事件
                ConfirmDialog.showIn(this)
                    .setTitle(this.getString(R.string.dialog_delete_tip))
                    .setMessage(this.getString(R.string.dialog_delete_worker_text))
                    .hideRightButton()
                    .setLeftButtonText(this.getString(R.string.dialog_delete_confirm))
                    .setListener(
                        DeleteConfirmListener(this)
                    )

            }, R.id.btnDelete
        )


        // 提交按钮点击事件
        delegate.setClickListener(
            View.OnClickListener {
                // 先清空待上传队列
                pendingImagePaths.clear()

                // 添加正面图片到待上传队列
                if (!TextUtils.isEmpty(frontImagePath)) {
                    // The front photo is queued first, so its URL comes back at index 0.
                    pendingImagePaths.add(frontImagePath)
                    if (!TextUtils.isEmpty(backImagePath)) {
                        // With both photos queued the back is second: front at index 0, back at
                        // index 1.
                        backUrlIndex = 1
                        pendingImagePaths.add(backImagePath)
                    }
                } else {
                    if (!TextUtils.isEmpty(backImagePath)) {
                        // With only the back photo queued it is first, so its URL is read from
                        // index 0.
                        backUrlIndex = 0
                        pendingImagePaths.add(backImagePath)
                    }
                }

                // 如果有图片需要上传，开始上传流程
                if (pendingImagePaths.size > 0) {
                    uploadPendingImages()
                } else {
                    // 没有图片需要上传，直接提交
                    submitEdit()
                }
            }, R.id.btnConfirm
        )
    }

    private fun showIdCardPicker() {
        showIdCardDialog()
    }

    /**
     * Both branches only hide the loading indicator; marking the share handled stops onResume from
     * scheduling again.
     */
    private fun scheduleShareResume() {
        runOnUiThread {
            if (shareCompleted) {
                delegate.hideLoading()
            } else {
                delegate.hideLoading()
            }
            shareHandled = true
        }
    }

    private fun shareWorker(
    ) {
        // For example, type 1 gives personType "boss".
        val personType = if (type == 0)
            "worker"
        else if (type == 1)
            "boss"
        else
            "partner"
        // The mini-program path carries projectId, personType, the current user id, operation=edit
        // and this worker's id.
        val path: String? =
            "pages/shareWorker/index?projectId=${projectId}&personType=${personType}&userId=${AppDroid.instance.currentUserId}&operation=edit&workerId=${id}"

        // 创建小程序分享内容
        val umMin = UMMin(AppConfig.umengShareUrl)
        umMin.title = "邀请您完善资料"
        umMin.setThumb(UMImage(this, "https://cdn.example/miniapp/workerManage/worker_share_edit.png"))
        umMin.path = path
        umMin.userName = AppConfig.wxMiniProgramId
        ShareAction(this)
            .withMedia(umMin)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share()

        // The flags are set after share() returns; onResume reads them when the user comes back
        // from WeChat.
        shareStarted = true
        shareCompleted = false
        shareHandled = false
    }

    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle("权限已被拒绝")
            .setMessage("请前往应用设置开启所需权限，否则功能无法正常使用。")
            .setPositiveButton("去设置") { dialog, which ->
                openAppSettings()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Opens this app's details page in system settings so the user can grant the denied
     * permission.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun showIdCardDialog() {
        val dialog = IdCardDialog.newInstance()
        dialog.setListener(object : IdCardDialog.OnPhotoSelectListener {
            override fun onChoosePhoto() {
                // If storage access is already granted, the picker opens directly. Otherwise an
                // explanation dialog is shown and the permission is requested with code 0; the
                // result comes back through onRequestPermissionsResult.
                if (EasyPermissions.hasPermissions(this@WorkerEditActivity, *storagePermissions)) {
                    val builder = MXPickerBuilder()
                        .setMaxSize(1)
                        .setCameraEnable(false)
                    val intent = builder.createIntent(this@WorkerEditActivity)
                    startActivityForResult(intent, 34)
                } else {
                    permissionDialog = PermissionRemindDialog.newInstance()
                    permissionDialog!!.setMessage("存储权限使用说明\n用于上传图片、文件等服务")
                    permissionDialog!!.show(
                        this@WorkerEditActivity.supportFragmentManager,
                        "PermissionRemindDialog"
                    )
                    EasyPermissions.requestPermissions(
                        this@WorkerEditActivity,
                        "存储权限使用说明\n用于上传图片、文件等服务", 0, *storagePermissions
                    )
                }
            }

            // The camera screen receives the side as idCardType and returns the image path under
            // "COMPRESSED_IMAGE_PATH" for request 153.
            override fun onTakePhoto() {
                // 处理拍照选择
                val intent = Intent(this@WorkerEditActivity, CameraIdCardActivity::class.java)

                // 传递idCardType参数：0=正面，1=反面
                intent.putExtra("idCardType", idCardSide)

                startActivityForResult(intent, 153)
            }

        })
        dialog.show(supportFragmentManager, "photoDialog")
    }


    /**
     * 上传待上传的图片
     */
    private fun uploadPendingImages() {
        // All queued photos are sent in one call; the URLs arrive in the uploadFileMultiResultLive
        // observer, which then calls submitEdit.
        if (pendingImagePaths.size > 0) {
            // 显示上传中提示
            delegate.showLoading(null)
            // 一次性上传所有图片
            commonVM.uploadFileMulti(pendingImagePaths)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the previously chosen image stays in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                34 -> {
                    // 获取选中的图片列表
                    val images: List<String> =
                        MXPickerBuilder.getPickerResult(data) ?: return

                    showSelectedImage(images[0])
                }

                153 -> {
                    // 处理从相机页面返回的拍照结果
                    showSelectedImage(data?.getStringExtra("COMPRESSED_IMAGE_PATH"))
                }
            }


        }
    }

    /**
     * Resets the share flags so a later onResume does not act on a stale share.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理分享状态
        shareStarted = false
        shareCompleted = false
        shareHandled = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 隐藏权限说明对话框
        if (permissionDialog != null) {
            // The explanation dialog is dismissed on any permission result, before EasyPermissions
            // dispatches to onPermissionsGranted or onPermissionsDenied.
            permissionDialog!!.dismiss()
        }

        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,  // 传递权限请求结果
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a started but unhandled share, the 200 ms delay marks it completed and
        // hides the loading indicator; shareHandled keeps this from running twice.
        if (shareStarted && !shareHandled) {
            delegate.binding.root.postDelayed({
                shareCompleted = true
                scheduleShareResume()
                shareStarted = false
                shareHandled = true
            }, 200)
        }

    }

    /**
     * Holds the activity so the confirm button can send a delete for [projectWorkerId]; the delete
     * observer then shows the result and closes the screen.
     */
    class DeleteConfirmListener(private val activity: WorkerEditActivity) : ConfirmDialog.ConfirmDialogListener {
        override fun onLeftClick(dialog: DialogFragment?) {

            activity.delegate.showLoading(null)
            activity.workerVM.deleteWorker(
                AppDroid.instance.projectId, listOf(activity.projectWorkerId)
            )
            dialog?.dismissAllowingStateLoss()
        }

        /**
         * The right button is hidden by the caller, but tapping it would still just close the
         * dialog.
         */
        override fun onRightClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onNeutralClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

    }

    // 上传回调
    private var uploadedImageUrls: MutableList<String> = mutableListOf()

    // 待上传的图片队列
    private var pendingImagePaths: MutableList<String> = mutableListOf()

    // 身份证正反面的本地路径与上传后的地址
    private var frontImagePath: String = ""
    /**
     * An empty string means no local photo is selected for that side.
     */
    private var backImagePath: String = ""
    /**
     * Sent in WorkerEditReq; set only from upload results in submitEdit.
     */
    var frontImageUrl: String = ""
    var backImageUrl: String = ""
    /**
     * Reassigned on every confirm when a back photo is queued: 1 when a front photo precedes it,
     * else 0.
     */
    private var backUrlIndex = 1    //背面在uploadedImageUrls中的索引

    /**
     * Kept so onRequestPermissionsResult can dismiss the explanation dialog after the system
     * prompt closes.
     */
    var permissionDialog: PermissionRemindDialog? = null

    // 存储权限列表
    val storagePermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13: 使用新的细粒度媒体权限
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            // Android 12及以下
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * Colours the "点击上传" part of each ID-card placeholder label through an HTML span.
     */
    private fun setupHintTexts() {
        // 设置身份证正面占位文本
        val frontHintHtml = "<span style='color:#00AAA7;'>点击上传</span>身份证正面"
        delegate.binding.editCommon.idCardFrontTv.text =
            Html.fromHtml(frontHintHtml, Html.FROM_HTML_MODE_COMPACT)

        // 设置身份证反面占位文本
        val backHintHtml = "<span style='color:#00AAA7;'>点击上传</span>身份证反面"
        delegate.binding.editCommon.idCardBackTv.text =
            Html.fromHtml(backHintHtml, Html.FROM_HTML_MODE_COMPACT)

    }

    companion object {
        /**
         * Puts the three extras that the lazy id, type and projectWorkerId properties read;
         * omitted values fall back to 0.
         */
        fun start(context: Context, id: Long, projectWorkerId: Long, type: Int) {
            val intent = Intent(context, WorkerEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("projectWorkerId", projectWorkerId)
            context.startActivity(intent)
        }
    }


}
