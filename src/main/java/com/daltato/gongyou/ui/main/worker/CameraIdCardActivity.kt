/*
 * Shows a back-camera CameraX preview under a front or back card overlay chosen by the
 * "idCardType" extra, and asks for camera permission first when needed. A button press writes a
 * full JPEG, downsamples it, rotates it per its EXIF orientation and re-encodes it at quality 80
 * into a new timestamped file. On success it deletes the raw file and finishes with RESULT_OK and
 * "COMPRESSED_IMAGE_PATH". The camera is bound only after permission is granted, and taking a
 * photo does nothing until binding has set `imageCapture`. Decoding, rotation and encoding all run
 * in the capture callback on the main thread.
 */
package com.daltato.gongyou.ui.main.worker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PermissionRemindDialog
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraIdCardActivity : AppCompatActivity() {
    private lateinit var viewFinder: PreviewView
    private lateinit var captureButton: Button
    /**
     * Stays null until bindCameraUseCases runs, and takePhoto returns at once while it is null.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var outputDirectory: File
    /**
     * Created at the end of onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var idCardMaskView: ImageView
    private var permissionDialog: PermissionRemindDialog? = null

    /**
     * It is a field initializer because the Activity Result API requires launchers to be
     * registered before the activity is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    // 身份证宽高比
    private val idCardAspectRatio = 1.5851852f

    /**
     * The rationale dialog is dismissed in both outcomes. On denial the activity finishes without
     * calling setResult, so the caller receives RESULT_CANCELED.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        permissionDialog?.dismiss()
        if (isGranted) {
            startCamera() // 权限已授予，启动相机
        } else {
            // 权限被拒绝
            Toast.makeText(this, "相机权限是必需的", Toast.LENGTH_SHORT).show()
            finish() // 关闭当前 Activity
        }
    }

    companion object {
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // This runs from the future's listener, so the future has already completed and get()
        // returns without blocking.
        val cameraProvider = cameraProviderFuture.get()

        // 创建预览
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(viewFinder.surfaceProvider)
        }

        // 创建拍照功能
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

        // 选择后置摄像头
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // A binding failure is only logged, and the activity stays open with no working preview.
        try {
            // 在绑定新的用例集之前，取消任何之前的绑定
            cameraProvider.unbindAll()

            // 将生命周期敏感的相机连接到当前的生命周期所有者 (Activity)
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

        } catch (exc: Exception) {
            Log.e("CameraIdcardActivity", "使用相机时发生错误", exc)
        }
    }


    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        baseContext, Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * 根据目标宽高计算图片的采样率 (inSampleSize)。
     * 这有助于在解码位图时节省内存。
     *
     * @param options 包含图片原始尺寸信息的 BitmapFactory.Options 对象。
     * @param reqWidth 目标宽度（像素）。
     * @param reqHeight 目标高度（像素）。
     * @return 计算出的采样率。
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 图片原始高宽
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1 // 返回一个2的幂的值

        // Both halves must still reach the target after doubling. For example, 4000×3000 against
        // 1024×1024 gives halves 2000×1500: at 1 both pass, so the size becomes 2, then 750 < 1024
        // stops the loop. The result is 2, which decodes to 2000×1500. Images already inside the
        // target return 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // 计算出最大的 inSampleSize 值，该值是2的幂，
            // 并且能确保解码后的位图尺寸大于或等于目标尺寸。
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 压缩图片。
     * 1. 解码位图并按比例缩小以节省内存。
     * 2. 读取 Exif 信息获取旋转角度。
     * 3. 应用旋转。
     * 4. 以较低的质量保存压缩后的位图。
     * 5. 回收所有中间位图。
     *
     * @param path 待压缩的原始图片文件路径。
     * @return 压缩后图片的绝对路径，如果失败则返回 null。
     */
    private fun compressImage(path: String?): String? {
        // Null or empty input, a decode failure and any exception all yield null, which the caller
        // treats as failure.
        if (path.isNullOrEmpty()) {
            Log.e("CameraIdcardActivity", "原始图片路径为空")
            return null
        }

        val outputMaxWidth = 1024
        val outputMaxHeight = 1024
        // 2. 高效解码位图
        val options = BitmapFactory.Options().apply {
            // With this flag set, decodeFile allocates no pixels and only fills outWidth and
            // outHeight for the sample-size calculation.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options) // 只解码边界，不加载整个文件

        // 计算出合适的 inSampleSize
        options.inSampleSize = calculateInSampleSize(options, outputMaxWidth, outputMaxHeight)

        // 3. 实际加载缩小后的位图
        options.inJustDecodeBounds = false
        // It is declared outside the try so that the finally block can recycle it on every exit
        // path.
        var sampledBitmap: Bitmap? = null
        try {
            sampledBitmap = BitmapFactory.decodeFile(path, options)

            if (sampledBitmap == null) {
                Log.e("CameraIdcardActivity", "无法解码原始图片")
                return null
            }

            // 4. 处理旋转并压缩计算
            val finalBitmap: Bitmap
            val rotationAngle = readExifRotation(path)

            // When the angle is 0, finalBitmap is the same object as sampledBitmap, and saveBitmap
            // recycles it. When rotated, saveBitmap recycles the rotated copy and the finally
            // block recycles the sampled one.
            finalBitmap = if (rotationAngle != 0f) {
                // 如果需要旋转，创建一个新的旋转后的 Bitmap
                val matrix = Matrix().apply { postRotate(rotationAngle) }
                Bitmap.createBitmap(
                    sampledBitmap, 0, 0,
                    sampledBitmap.width, sampledBitmap.height,
                    matrix, true
                )
            } else {
                // 不需要旋转，直接使用之前采样后的 Bitmap
                sampledBitmap
            }

            // 5. 保存压缩后的图片
            // 注意：saveBitmap 方法会回收传入的 bitmap 参数
            return saveBitmap(finalBitmap)
        } catch (e: Exception) {
            Log.e("CameraIdcardActivity", "处理图片时发生错误: ${e.message}", e)
            return null
        } finally {
            sampledBitmap?.recycle()
        }
    }

    /**
     * 读取图片的 Exif 方向信息并返回旋转角度。
     * @param path 图片文件路径。
     * @return 旋转角度 (90, 180, 270)，如果无需旋转则为 0。
     */
    private fun readExifRotation(path: String): Float {
        var rotationAngle = 0f
        try {
            val exif = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ExifInterface(path)
            } else {
                ExifInterface(path)
            }

            // Any orientation other than the three plain rotations, including flips, leaves the
            // angle at 0. A read failure also gives 0, so the image is saved unrotated.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle = 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle = 270f
            }
        } catch (e: Exception) {
            Log.e("CameraIdcardActivity", "读取图片 Exif 信息失败", e)
        }
        return rotationAngle
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.camera_idcard_activity) // 加载相机界面的布局

        viewFinder = findViewById(R.id.preview_view) // 相机预览视图
        idCardMaskView = findViewById(R.id.id_card_mask_view) // 身份证边框提示
        captureButton = findViewById(R.id.capture_button)   // 拍照按钮
        // A missing extra defaults to 0, which selects the front overlay. Any non-zero value
        // selects the back overlay.
        val idCardType = intent.getIntExtra("idCardType", 0)
        if (idCardType == 0) {
            idCardMaskView.setImageResource(R.drawable.idcard_take_front)
        } else {
            idCardMaskView.setImageResource(R.drawable.idcard_take_back)
        }


        // When permission is missing, the explanation dialog is shown alongside the system prompt
        // and stays up until onPermissionResult dismisses it.
        if (hasCameraPermission()) {
            // 权限已经被授予，直接启动相机
            startCamera()
        } else {

     permissionDialog = PermissionRemindDialog.newInstance()
            permissionDialog?.setMessage("""
            相机权限使用说明
            用于拍摄照片
            """.trimIndent())
            permissionDialog?.show(supportFragmentManager, "PermissionRemindDialog")
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        captureButton.setOnClickListener { onCaptureClicked(it) }

        outputDirectory = getOutputDirectory()
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * The preferred location is a folder named after the app string under the first external media
     * dir. It falls back to filesDir when no media dir exists or the folder could not be created.
     */
    private fun getOutputDirectory(): File {
        // 获取外部存储的媒体目录
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }

        // 如果媒体目录不为空且已创建，则使用它；否则，使用内部存储的文件目录作为备用
        return if (mediaDir != null && mediaDir.exists())
            mediaDir
        else
            filesDir
    }

    /**
     * 保存压缩后的 Bitmap。
     * @param bitmap 要保存的 Bitmap。
     * @return 保存成功后图片的绝对路径，如果失败则返回 null。
     */
    private fun saveBitmap(bitmap: Bitmap): String? {
        val outputDir = getOutputDirectory()
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        // The millisecond timestamp keeps names distinct between captures. Locale.US keeps the
        // digits ASCII, and the prefix separates this file from the raw capture.
        val photoFile = File(
            outputDir,
            "ID_CARD_COMPRESSED_" + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(System.currentTimeMillis()) + ".jpg"
        )

        var fos: FileOutputStream? = null
        var savedPath: String? = null
        try {
            fos = FileOutputStream(photoFile)
            // 使用较低的质量进行压缩 (例如 80)，以平衡图片清晰度和文件大小。
            val success = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            if (success) {
                Log.d("CameraIdcardActivity", "压缩后的图片已保存到: ${photoFile.absolutePath}")
                savedPath = photoFile.absolutePath
            } else {
                Log.e("CameraIdcardActivity", "Bitmap 压缩失败")
            }
        } catch (e: Exception) {
            Log.e("CameraIdcardActivity", "保存图片文件时发生错误: ${e.message}", e)
        } finally {
            // Close errors are swallowed. The bitmap is recycled on every outcome, so callers must
            // not touch it after this call.
            try {
                fos?.close()
            } catch (e: Exception) { /* 忽略关闭异常 */ }
            // 确保原始 Bitmap 被回收
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        return savedPath
    }

    private fun startCamera() {
        // 1. 获取 ProcessCameraProvider 实例。这是异步操作。
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // 2. 添加监听器，在 CameraProvider 初始化完成后执行
        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(this)) // 在主线程上执行
    }


    private fun onCaptureClicked(view: View) {
        takePhoto()
    }

    /**
     * 拍照并调用压缩功能。
     */
    private fun takePhoto() {
        // 如果 imageCapture 为 null (用例未初始化)，则直接返回。
        val imageCapture = imageCapture ?: return

        // 1. 准备输出文件
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg"
        )

        // 2. 设置输出选项
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // 3. 执行拍照
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this), // 在主线程接收回调
            object : ImageCapture.OnImageSavedCallback {
                // 拍照失败时调用
                override fun onError(exc: ImageCaptureException) {
                    Log.e("CameraIdcardActivity", "照片保存失败: ${exc.message}", exc)
                    Toast.makeText(baseContext, "拍照失败", Toast.LENGTH_SHORT).show()
                }

                // 拍照成功时调用
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // savedUri can be null for file-based output, in which case the URI is rebuilt
                    // from photoFile. Its path is then the plain file path that compressImage
                    // decodes.
                    val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                    Log.d("CameraIdcardActivity", "照片已保存到: $savedUri")

                    // 4. 执行压缩逻辑
                    val compressedImagePath = compressImage(savedUri.path)

                    // 5. 处理压缩结果（主线程）
                    if (!compressedImagePath.isNullOrEmpty()) {
                        if (photoFile.exists()) {
                            photoFile.delete()
                            Log.d("CameraIdcardActivity", "已删除原始大图片: ${photoFile.absolutePath}")
                        }
                        val intent = Intent().apply {
                            putExtra("COMPRESSED_IMAGE_PATH", compressedImagePath)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        Toast.makeText(baseContext, "照片处理失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }


}
