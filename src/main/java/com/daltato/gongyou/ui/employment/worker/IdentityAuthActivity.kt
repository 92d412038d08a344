/*
 * Runs the identity verification screen, where a worker enters a name and ID card number, attaches
 * front and back ID card photos and submits them. Tapping a photo slot records the side in side,
 * then a dialog offers a gallery pick (after a storage permission check) or a CameraIdCardActivity
 * capture, and onActivityResult routes the returned path to frontPath or backPath. On confirm,
 * validateAndSubmit works out which local files still need uploading, commonVM uploads them, and
 * the upload observer calls submitAuth. submitAuth merges the returned URLs with any existing
 * frontUrl/backUrl and sends the request through userVM. A successful submit reloads the user
 * info, whose observer rebinds the form through the delegate.
 */
package com.daltato.gongyou.ui.employment.worker

import android.Manifest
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
import androidx.lifecycle.lifecycleScope
import com.mx.imgpicker.MXImagePicker
import com.bumptech.glide.Glide
import com.mx.imgpicker.builder.MXPickerBuilder
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.ui.main.worker.CameraIdCardActivity
import com.daltato.gongyou.ui.main.worker.dialog.IdCardDialog
import com.daltato.gongyou.util.PermissionRemindDialog
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.UserVM
import com.daltato.gongyou.vm.bean.UserAuthReq
import com.daltato.gongyou.vm.bean.UserBasicInfo
import com.gyf.immersionbar.ImmersionBar
import viewmodel.ViewModelLookup
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions.PermissionCallbacks so that the storage permission result forwarded
 * from onRequestPermissionsResult arrives in onPermissionsGranted or onPermissionsDenied.
 */
class IdentityAuthActivity : BaseActivity<IdentityAuthDelegate>(), EasyPermissions.PermissionCallbacks {

   // 0：正面，1：背面
   private var side: Int = 0
   /**
    * The view model is looked up only on the first read of commonVM, not when the activity is
    * constructed; userVM works the same way.
    */
   private val commonVmLazy = lazy {
      ViewModelLookup.get(this, CommonVM::class.java)
   }
   private val userVmLazy = lazy {
      ViewModelLookup.get(this, UserVM::class.java)
   }
   val commonVM: CommonVM get() = commonVmLazy.value
   val userVM: UserVM get() = userVmLazy.value
   /**
    * Accepts one or more ASCII letters or characters in U+4E00..U+9FA5 and nothing else, so
    * "Zhang" passes while "Zhang San" (space) or "A1" (digit) fail.
    */
   private val nameRegex = "^[a-zA-Z\\u4E00-\\u9FA5]+$"
   private val namePattern = Pattern.compile(nameRegex)
   /**
    * Server URLs of the two ID card images; submitAuth sends them as they stand, and a submit
    * without new local photos needs both to be non-empty.
    */
   var frontUrl = ""
   var backUrl = ""
   /**
    * Local paths of newly chosen images, set by showImagePreview and cleared by the delete
    * buttons; a non-empty path means that side is uploaded before submitAuth runs.
    */
   private var frontPath = ""
   private var backPath = ""

   //可上传文件路径
   private val pendingPaths = mutableListOf<String>()
   // 背面图片在上传结果中的下标
   private var backIndex = 1
   /**
    * submitAuth maps these back to sides by position: index 0 for the front when frontPath is set,
    * backIndex for the back.
    */
   private var uploadedUrls: List<String> = ArrayList()
   var permissionDialog: PermissionRemindDialog? = null
   /**
    * API 33 and above use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, older versions
    * READ_EXTERNAL_STORAGE; hasPermissions in showPhotoDialog requires every entry.
    */
   val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arrayOf(
         Manifest.permission.READ_MEDIA_IMAGES,
         Manifest.permission.READ_MEDIA_VIDEO
      )
   } else {
      arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
   }

   companion object {
      /**
       * Plain launch with no extras; the screen loads its own state in initView.
       */
      fun start(context: Context) {
         context.startActivity(Intent(context, IdentityAuthActivity::class.java))
      }
   }

   /** 用户点击“去设置” */
   fun openAppSettings() {
      // The package URI points system settings at this app's detail page, where permissions
      // refused earlier can be granted.
      val intent = Intent(
         Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
         Uri.fromParts("package", packageName, null)
      )
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(intent)
   }


   fun pickSide() {
      showPhotoDialog()
   }

   /**
    * Null or empty names are rejected before the matcher runs.
    */
   fun isValidName(name: String?): Boolean {
      return if (name.isNullOrEmpty()) {
         false
      } else namePattern.matcher(name).matches()

   }

   /**
    * The three observers chain the submit flow: the upload result feeds submitAuth, the auth
    * result triggers loadUserInfo, and the user info result rebinds the form. Each one hides the
    * loading shown by the call that started it.
    */
   fun observeData() {
      observe(userVM.basicInfoResultData) { result ->
         viewDelegate.hideLoading()
         if (result.isSuccess) {
            viewDelegate.bindUserInfo(result.data)
         } else {
            viewDelegate.showToast(result.msg)
         }
      }
      observe(commonVM.uploadFileMultiResultLive) { result ->
         if (result.isSuccess) {
            viewDelegate.hideLoading()
            // Stored before submitAuth runs, because submitAuth reads uploadedUrls to fill
            // frontUrl and backUrl.
            uploadedUrls = result.data as MutableList<String>
            submitAuth()
         } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
         }
      }
      observe(userVM.authResultData) { result ->
         viewDelegate.hideLoading()
         if (result.isSuccess) {
            viewDelegate.showToast("\u63d0\u4ea4\u6210\u529f")
            // Reloading fetches the saved state so that bindUserInfo can show it.
            loadUserInfo()
         } else {
            viewDelegate.showToast(result.msg)
         }
      }
   }

   /**
    * Each check stops with a toast at the first problem; nothing is uploaded or sent until the
    * name, the ID number and both images (local or already on the server) are present.
    */
   fun validateAndSubmit() {
      val name = viewDelegate.viewBinding.addWorkerName.text.toString().trim()
      if (name.isEmpty()) {
         viewDelegate.showToast(getString(R.string.hint_input_name))
         return
      }
      if (!isValidName(name)) {
         viewDelegate.showToast(getString(R.string.hint_input_name_correct))
         return
      }
      val idCard = viewDelegate.viewBinding.addWorkerIdcard.text.toString().trim()
      if (idCard.isEmpty()) {
         viewDelegate.showToast(getString(R.string.hint_input_idcard))
         return
      }
      // Rebuilt on every attempt, so images removed since an earlier attempt are not sent again.
      pendingPaths.clear()
      // 是否需要上传图片
      if (!TextUtils.isEmpty(frontPath)) {
         pendingPaths.add(frontPath)
         if (!TextUtils.isEmpty(backPath)) {
            // With both sides pending, the back is the second upload, so its URL comes back at
            // index 1.
            backIndex = 1
            pendingPaths.add(backPath)
         }
      } else if (!TextUtils.isEmpty(backPath)) {
         // Only the back is pending, so it is the sole upload and its URL comes back at index 0.
         backIndex = 0
         pendingPaths.add(backPath)
      }
      // With zero pending paths the existing URLs are submitted directly; one pending path also
      // needs the other side's URL; two pending paths upload both. Example: only backPath set and
      // frontUrl loaded from the server gives one path, the check passes, and the back is
      // uploaded.
      if (pendingPaths.size < 2) {
         if (pendingPaths.size == 0) {
            if (TextUtils.isEmpty(frontUrl) || TextUtils.isEmpty(backUrl)) {
               viewDelegate.showToast(getString(R.string.hint_input_idcard_pic))
               return
            }
            submitAuth()
         } else {
            // The side that is not uploaded now must already have a server URL.
            if (TextUtils.isEmpty(if (TextUtils.isEmpty(frontPath)) frontUrl else backUrl)){
               viewDelegate.showToast(getString(R.string.hint_input_idcard_pic))
               return
            }
            uploadImages()
         }
      } else {
         uploadImages()
      }
   }

   /**
    * Also called from the upload observer after the asynchronous upload, so the name is checked
    * again against the current text; the ID number is read without the empty check done in
    * validateAndSubmit.
    */
   fun submitAuth() {
      val name = viewDelegate.viewBinding.addWorkerName.text.toString().trim()
      if (name.isEmpty()) {
         viewDelegate.showToast(getString(R.string.hint_input_name))
         return
      }
      if (!isValidName(name)) {
         viewDelegate.showToast(getString(R.string.hint_input_name_correct))
         return
      }
      val idCard = viewDelegate.viewBinding.addWorkerIdcard.text.toString().trim()
      // Example: only backPath set and the upload returns ["u0"]; backIndex is 0, so backUrl
      // becomes "u0" and frontUrl stays as loaded. With both set and ["u0","u1"], frontUrl becomes
      // "u0" and backUrl "u1".
      if (uploadedUrls.isNotEmpty()) {
         if (!TextUtils.isEmpty(frontPath)) {
            frontUrl = uploadedUrls[0]
         }
         if (!TextUtils.isEmpty(backPath)) {
            backUrl = uploadedUrls[backIndex]
         }
      }
      val req = UserAuthReq(idCard, frontUrl, backUrl, name)
      // The authResultData observer hides this loading.
      viewDelegate.showLoading(null)
      userVM.addOrUpdateAuth(req)
   }

   /**
    * A null path leaves the state unchanged. side still holds the slot tapped before the dialog
    * opened.
    */
   fun showImagePreview(path: String?) {
      if (path != null) {
         if (side == 0) {
            frontPath = path
            // Clearing the background removes the pic_idcard_front drawable, which the delete and
            // reset handlers put back.
            viewDelegate.viewBinding.idCardFrontLayout.background = null
            viewDelegate.viewBinding.idCardFrontDelete.visibility = View.VISIBLE
            ImageUtils.loadFileWithPlaceholder(this, path,5,viewDelegate.viewBinding.idCardFrontIv)
         } else {
            backPath = path
            viewDelegate.viewBinding.idCardBackLayout.background = null
            viewDelegate.viewBinding.idCardBackDelete.visibility = View.VISIBLE
            ImageUtils.loadFileWithPlaceholder(this, path,5,viewDelegate.viewBinding.idCardBackIv)
         }
      }
   }

   fun initClickListeners() {
      // 把所有点击监听都放这里
      viewDelegate.viewBinding.idCardFrontIv.setOnClickListener {
         // side must be set before the dialog opens, because showImagePreview and the camera
         // intent extra read it later.
         side = 0
         pickSide()  // 前面拍照
      }
      viewDelegate.viewBinding.idCardBackIv.setOnClickListener {
         side = 1
         pickSide()  // 背面拍照
      }
      // Only the local path is cleared; frontUrl keeps any server URL, so validateAndSubmit can
      // still accept this side without a new photo.
      viewDelegate.viewBinding.idCardFrontDelete.setOnClickListener {
         frontPath = ""
         // Clearing with Glide cancels any pending load, so it cannot overwrite the placeholder
         // set next.
         Glide.with(this).clear(viewDelegate.viewBinding.idCardFrontIv)
         viewDelegate.viewBinding.idCardFrontIv.setImageResource(R.drawable.idcard_take_front)
         viewDelegate.viewBinding.idCardFrontLayout.setBackgroundResource(R.drawable.pic_idcard_front)
         viewDelegate.viewBinding.idCardFrontDelete.visibility = View.GONE // 🔹 隐藏前面删除按钮
      }

      viewDelegate.viewBinding.idCardBackDelete.setOnClickListener {
         backPath = ""
         Glide.with(this).clear(viewDelegate.viewBinding.idCardBackIv)
         viewDelegate.viewBinding.idCardBackIv.setImageResource(R.drawable.idcard_take_back)
         viewDelegate.viewBinding.idCardBackLayout.setBackgroundResource(R.drawable.pic_idcard_back)
         viewDelegate.viewBinding.idCardBackDelete.visibility = View.GONE // 🔹 隐藏背面删除按钮
      }
      viewDelegate.setClickListener({
         validateAndSubmit()
      },R.id.btnConfirm)
      // Resets the form to an empty, editable state and drops both URLs and paths, so the next
      // submit needs new photos for both sides.
      viewDelegate.setClickListener({
         // 重新提交时重置状态
         viewDelegate.viewBinding.btnConfirm.text = "\u63d0\u4ea4"
         viewDelegate.viewBinding.btnConfirm.visibility = View.VISIBLE
         viewDelegate.viewBinding.authStatusLayout.visibility = View.GONE
         viewDelegate.viewBinding.authStatus.text = ""
         viewDelegate.viewBinding.addWorkerName.isEnabled = true
         viewDelegate.viewBinding.addWorkerIdcard.isEnabled = true
         viewDelegate.viewBinding.addWorkerName.setText("")
         viewDelegate.viewBinding.addWorkerIdcard.setText("")
         frontUrl = ""
         backUrl = ""
         frontPath = ""
         backPath = ""
         viewDelegate.viewBinding.nameLayout.visibility = View.VISIBLE
         viewDelegate.viewBinding.idCardLayout.visibility = View.VISIBLE
         viewDelegate.viewBinding.authStatusLayout.visibility = View.GONE
         viewDelegate.viewBinding.idCardFrontDelete.visibility = View.GONE
         viewDelegate.viewBinding.idCardBackDelete.visibility = View.GONE // 🔹 隐藏背面删除按钮
         viewDelegate.viewBinding.idCardFrontIv.setImageResource(R.drawable.idcard_take_front) // 清空图片
         viewDelegate.viewBinding.idCardBackIv.setImageResource(R.drawable.idcard_take_back) // 清空图片
         viewDelegate.viewBinding.idCardFrontLayout.setBackgroundResource(R.drawable.pic_idcard_front)
         viewDelegate.viewBinding.idCardBackLayout.setBackgroundResource(R.drawable.pic_idcard_back)
      },R.id.authStatusChange)
   }

   /**
    * The result arrives through basicInfoResultData, whose observer hides this loading.
    */
   fun loadUserInfo() {
      viewDelegate.showLoading(null)
      userVM.getUserBasicInfo()
   }

   /**
    * Each hint is HTML with an inline span colouring its last part; FROM_HTML_MODE_COMPACT turns
    * it into styled text.
    */
   fun setUploadHints() {
      viewDelegate.viewBinding.idCardFrontTv.text =
         Html.fromHtml("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1<span style='color:#38A9FF;'>\u6b63\u9762</span>", Html.FROM_HTML_MODE_COMPACT)

      viewDelegate.viewBinding.idCardBackTv.text =
         Html.fromHtml("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1<span style='color:#38A9FF;'>\u80cc\u9762</span>", Html.FROM_HTML_MODE_COMPACT)

   }

   override fun getDelegateClass(): Class<IdentityAuthDelegate> = IdentityAuthDelegate::class.java

   /**
    * Observers are registered before loadUserInfo fires the first request, so its result is not
    * missed.
    */
   override fun initView() {
      super.initView()
      setAutoStatusBar(false)
      observeData()
      initClickListeners()
      setUploadHints()
      // The image loader and the activity callback are registered before MXImagePicker.init, so
      // they are in place when the picker starts. A picker item may be a local file, an http URL
      // or a content Uri.
      MXImagePicker.registerImageLoader { item, imageView ->
         val file = File(item.path)
         if (file.exists()) {
            Glide.with(imageView).load(file)
               .placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
         } else if (item.path.startsWith("http")) {
            Glide.with(imageView).load(item.path)
               .placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
         } else {
            Glide.with(imageView)
               .load(Uri.parse(item.path))
               .placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
         }
      }
      // Styles each picker screen: it fits system windows, uses the picker background colour for
      // the status and navigation bars, and uses dark status bar icons.
      MXImagePicker.registerActivityCallback { appCompatActivity ->
         val res = appCompatActivity.getResources()
         ImmersionBar.with(appCompatActivity)
            .fitsSystemWindows(true)
            .statusBarColorInt(res.getColor(R.color.mx_picker_color_background))
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.mx_picker_color_background)
            .init()
      }
      // Initialised with the application instance rather than this activity.
      MXImagePicker.init(AppDroid.getInstance())
      loadUserInfo()
   }

   /**
    * Cancelled results are ignored. Code 34 is the gallery picker and 153 the camera screen, both
    * started from showPhotoDialog or onPermissionsGranted.
    */
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      if (resultCode == RESULT_OK) {
         when (requestCode) {
            34 -> {
               // The picker is capped at one image, so only the first entry is used; a missing
               // result returns with no change.
               val resultAll = MXPickerBuilder.getPickerResult(data) ?: return
               showImagePreview(resultAll[0])
            }

            153 -> {
               // The camera result carries the path under this key; a missing extra gives null,
               // which showImagePreview ignores.
               val imagePath = data?.getStringExtra("COMPRESSED_IMAGE_PATH")
               showImagePreview(imagePath)
            }
         }
      }
   }

   /**
    * The guard avoids showing the loading indicator when there is nothing to upload; the result
    * arrives in uploadFileMultiResultLive.
    */
   fun uploadImages() {
      if (pendingPaths.size > 0) {
         viewDelegate.showLoading(null)
         commonVM.uploadFileMulti(pendingPaths)
      }
   }

   override fun onRequestPermissionsResult(
      requestCode: Int, permissions: Array<String>, grantResults: IntArray
   ) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      // The reminder shown alongside the system prompt is dismissed whatever the answer.
      permissionDialog?.dismiss()
      // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this activity.
      EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
   }

   /**
    * Ignores requestCode and opens the same single-image, camera-off picker as the already-granted
    * branch in showPhotoDialog.
    */
   override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
      Log.e("location quest: ", "success")
      val intent = MXPickerBuilder()
         .setMaxSize(1)
         .setCameraEnable(false)
         .createIntent(this)
      // 启动
      startActivityForResult(intent, 34)
   }

   /**
    * Any denial leads to the settings dialog rather than another request.
    */
   override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
      Log.e("location quest: ", "failed")
      showPermissionDeniedDialog()
   }

   /**
    * Choosing a photo needs every entry of permissions; without them, a reminder dialog and the
    * system request are shown together. Taking a photo needs no check here and passes side as
    * idCardType.
    */
   fun showPhotoDialog() {
      val dialogFragment = IdCardDialog.newInstance()
      dialogFragment.setListener(object : IdCardDialog.OnPhotoSelectListener {
         override fun onChoosePhoto() {
            if (EasyPermissions.hasPermissions(this@IdentityAuthActivity, *permissions)) {
               val intent =
                  MXPickerBuilder().setMaxSize(1).setCameraEnable(false).createIntent(this@IdentityAuthActivity)
               startActivityForResult(intent, 34)
            } else {
               val message = "\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e\n\u7528\u4e8e\u4e0a\u4f20\u56fe\u7247\u3001\u6587\u4ef6\u7b49\u670d\u52a1"
               // 弹出提示对话框
               permissionDialog = PermissionRemindDialog.newInstance()
               permissionDialog!!.setMessage(message)
               permissionDialog!!.show(
                  supportFragmentManager,
                  "PermissionRemindDialog"
               )
               // Uses request code 0; the answer comes back through onRequestPermissionsResult.
               EasyPermissions.requestPermissions(
                  this@IdentityAuthActivity,
                  message,
                  0,
                  *permissions
               )
            }
         }

         override fun onTakePhoto() {
            val intent = Intent(this@IdentityAuthActivity, CameraIdCardActivity::class.java)
            intent.putExtra("idCardType", side)
            startActivityForResult(intent, 153)
         }
      })
      dialogFragment.show(supportFragmentManager, "photoDialog")
   }

   /**
    * The positive button opens this app's settings page through openAppSettings; the negative
    * button only dismisses the dialog.
    */
   fun showPermissionDeniedDialog() {
      AlertDialog.Builder(this)
         .setTitle("\u6743\u9650\u5df2\u88ab\u62d2\u7edd")
         .setMessage("\u8bf7\u524d\u5f80\u5e94\u7528\u8bbe\u7f6e\u5f00\u542f\u6240\u9700\u6743\u9650\uff0c\u5426\u5219\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002")
         .setPositiveButton("\u53bb\u8bbe\u7f6e") { _, _ ->
            openAppSettings()
         }
         .setNegativeButton("\u53d6\u6d88") { dialog, _ -> dialog.dismiss() }
         .show()
   }

}
