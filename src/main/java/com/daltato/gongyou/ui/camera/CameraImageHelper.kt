/*
 * Saves camera bitmaps to the shared Pictures/CameraWatermark album, and provides helpers to
 * mirror and rotate bitmaps, pick a JPEG output size, compute a rotation angle and check
 * permissions. saveAsync hands the work to a thread pool, where saveBitmap writes through
 * MediaStore on Android Q and later or to a plain file before that. A media scan then posts a
 * toast, and the resulting path comes back on the main thread through a shared Handler. rotate and
 * mirror recycle their input whenever they return a new bitmap, so callers must keep only the
 * returned reference.
 */
package com.daltato.gongyou.ui.camera

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import android.view.Surface
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.daltato.gongyou.base.util.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * 相机图片处理工具类
 */
object CameraImageHelper {

    /**
     * Sized to the core count; once shutdown() has run, further saveAsync calls are rejected by
     * the executor with RejectedExecutionException.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(
        Runtime.getRuntime().availableProcessors()
    )
    /**
     * Bound to the main looper, so save callbacks and toasts run on the UI thread whichever pool
     * thread finished the work.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 异步保存bitmap到相册（不阻塞UI线程）
     * @param bitmap 要保存的bitmap（建议已经裁剪和旋转处理）
     * @param recycleBitmap 是否在保存后回收bitmap（默认true，用于释放内存）
     */
    fun saveAsync(
        bitmap: Bitmap,
        context: Context,
        quality: Int = 90,
        orientation: Int = 0,
        recycleBitmap: Boolean = true,
        callback: (String?) -> Unit
    ) {
        // Returns at once; the compress and the disk write happen on a pool thread.
        executor.execute {
            saveInBackground(context, bitmap, quality, orientation, recycleBitmap, callback)
        }
    }

    private fun saveInBackground(
        context: Context,
        bitmap: Bitmap,
        quality: Int,
        orientation: Int,
        recycleBitmap: Boolean,
        callback: (String?) -> Unit
    ) {
        // Stays null when saveBitmap throws an IOException, so the callback receives null to
        // signal failure.
        var savedPath: String? = null

        try {
            savedPath = saveBitmap(context, bitmap, quality, orientation)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // 在保存完成后回收bitmap，释放内存
            if (recycleBitmap && !bitmap.isRecycled) {
                // Recycling in finally frees the bitmap on success and on failure. It happens
                // before the callback is posted, so with recycleBitmap true the callback must not
                // touch the bitmap.
                try {
                    bitmap.recycle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 在主线程回调
        mainHandler.post {
            callback(savedPath)
        }
    }


/**
 * 镜像处理（用于前置摄像头预览）
 * @param bitmap 原始图片
 * @return 镜像后的图片
 */

    fun mirror(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        // A horizontal scale of -1 flips left to right; createBitmap maps the flipped bounds back
        // to the origin, so the result keeps the same width and height.
        matrix.postScale(-1f, 1f)
        val mirrored = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )

        // 检查镜像后的bitmap是否与原始bitmap是同一个对象
        if (mirrored != bitmap && !bitmap.isRecycled) {
            // createBitmap can return the same instance when nothing changes, so the input is
            // recycled only when a distinct copy was made.
            bitmap.recycle()
        }

        return mirrored
    }

    /**
     * 获取正确的相机方向
     * @param cameraId 相机ID
     * @param isFrontCamera 是否是前置摄像头
     * @return 正确的旋转角度
     */
    @Throws(CameraAccessException::class)
    fun getCameraOrientation(context: Context, cameraId: String?, isFrontCamera: Boolean): Int {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // A null cameraId returns 90 before any camera lookup, and a missing SENSOR_ORIENTATION
        // also falls back to 90.
        val characteristics = cameraManager.getCameraCharacteristics(cameraId ?: return 90)
        val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
        // Precondition: context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        val displayRotation = (context as AppCompatActivity).windowManager.defaultDisplay.rotation
        val degrees = when (displayRotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Front sensors face the user, so the display rotation is subtracted, and +360 keeps the
        // result non-negative. Example: a back sensor at 90 with ROTATION_90 gives (90+90)%360 =
        // 180, and a front sensor at 270 with ROTATION_90 gives (270-90+360)%360 = 180.
        return if (isFrontCamera) {
            (sensorOrientation - degrees + 360) % 360
        } else {
            (sensorOrientation + degrees) % 360
        }
    }

    /**
     * 旋转图片，生成新图片时回收原始bitmap
     * @param bitmap 原始图片
     * @param degrees 旋转角度
     * @return 旋转后的图片
     */
    fun rotate(bitmap: Bitmap, degrees: Int): Bitmap {
        // Zero skips the copy and returns the same bitmap, not recycled.
        if (degrees == 0) {
            return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        val rotated = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )

        // As in mirror, the input is recycled only when a new bitmap came back, so callers must
        // stop using the original afterwards.
        if (rotated != bitmap && !bitmap.isRecycled) {
            bitmap.recycle()
        }

        return rotated
    }

    /**
     * 关闭executor
     */
    fun shutdown() {
        // The executor is a val and is never recreated, so saves stay unavailable for the rest of
        // the process after this.
        executor.shutdown()
    }

    /**
     * 选择最优的预览尺寸
     * @param map StreamConfigurationMap
     * @param width 目标宽度
     * @param height 目标高度
     * @return 最优的预览尺寸
     */
    fun chooseOptimalSize(map: StreamConfigurationMap, width: Int, height: Int): Size {
        // Candidates come from the JPEG output list.
        val sizes = map.getOutputSizes(ImageFormat.JPEG)
        val targetRatio = width.toDouble() / height.toDouble()
        val tolerance = 0.1
        var optimalSize: Size? = null
        var minDiffHeight = Double.MAX_VALUE

        // 首先尝试找到宽高比匹配的尺寸
        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height.toDouble()
            // Pass one keeps sizes whose width/height ratio is within 0.1 of the target and picks
            // the one whose height is closest. Strict < means the first of equally close
            // candidates wins. Example: a 1920x1080 target (ratio 1.78) rejects 4000x3000 (1.33),
            // accepts 1280x720 (height gap 360), then replaces it with 1920x1080 (gap 0).
            if (abs(ratio - targetRatio) <= tolerance) {
                if (abs(size.height - height) < minDiffHeight) {
                    optimalSize = size
                    minDiffHeight = abs(size.height - height).toDouble()
                }
            }
        }

        // 如果没找到，选择最接近的尺寸
        if (optimalSize == null) {
            // Pass two ignores the ratio and takes the nearest height alone.
            minDiffHeight = Double.MAX_VALUE
            for (size in sizes) {
                if (abs(size.height - height) < minDiffHeight) {
                    optimalSize = size
                    minDiffHeight = abs(size.height - height).toDouble()
                }
            }
        }

        // Throws NullPointerException only when no JPEG sizes are reported at all.
        return optimalSize!!
    }


    /**
     * 保存完成后处理
     */
    private  fun onScanCompleted(context: Context, path: String?, uri: Uri?) {
            // Reached from the scan callback at the end of saveBitmap, so the toast appears once
            // the gallery can see the file.
            mainHandler.post { showSavedToast(context) }
    }

    /**
     * 显示保存成功提示
     */
    private fun showSavedToast(context: Context) {
        showMessage(context,"图片已保存至系统相册", false)
    }
    /**
     * 检查相机和存储权限
     */
    fun hasCameraPermissions(context: Context): Boolean {
        val cameraGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED

        // Below Android Q, saveBitmap writes a plain file in public Pictures, which needs
        // WRITE_EXTERNAL_STORAGE. From Q on it inserts through MediaStore, so storage counts as
        // granted.
        val storageGranted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        } else true

        return cameraGranted && storageGranted
    }

    /**
     * 保存bitmap到相册
     */
    @Throws(IOException::class)
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        quality: Int,
        orientation: Int
    ): String {
        // A recycled bitmap cannot be compressed, so this fails fast before any file or MediaStore
        // row is created.
        if (bitmap.isRecycled) {
            throw IllegalStateException("Bitmap has been recycled, cannot compress")
        }
        // The pattern has one-second resolution. On the pre-Q path, two saves in the same second
        // map to the same File, and FileOutputStream overwrites the first.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_$timeStamp.jpg"
        var out: OutputStream? = null
        var savedPath: String = ""
        var uri: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/CameraWatermark"
                    )
                    // IS_PENDING 1 keeps the new row hidden from other apps while the bytes are
                    // written; it is cleared to 0 only after compress returns. Here orientation
                    // goes into the MediaStore ORIENTATION column, while the pre-Q path writes an
                    // EXIF tag instead.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                    // 设置方向信息
                    put(MediaStore.Images.Media.ORIENTATION, orientation)
                }
                val resolver = context.contentResolver
                uri = resolver.insert(
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    contentValues
                )
                // A null insert result means no row was created. It is reported as an IOException,
                // so saveInBackground hands null to the callback.
                if (uri != null) {
                    out = resolver.openOutputStream(uri)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out!!)
                    // clear() drops the earlier values, so the update only flips IS_PENDING.
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                    // Prefers the real filesystem path from the DATA column. When that lookup
                    // yields null, a readable label with the file name is returned instead, which
                    // is not a usable path.
                    savedPath = getFilePathFromUri(context, uri) ?: "系统相册/CameraWatermark/$imageFileName"
                } else {
                    throw IOException("Failed to create new MediaStore record")
                }
            } else {
                val picturesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir = File(picturesDir, "CameraWatermark")
                if (!appDir.exists()) appDir.mkdirs()
                val imageFile = File(appDir, imageFileName)
                // If the folder could not be created, this throws FileNotFoundException, an
                // IOException, which reaches the caller after the finally block closes nothing.
                out = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                savedPath = imageFile.absolutePath
                // 写入EXIF方向信息
                writeExifOrientation(imageFile.absolutePath, orientation)
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(imageFile.absolutePath),
                    arrayOf("image/jpeg"), null
                )
            }
            // Scanning savedPath makes the image appear in gallery apps, and the completion
            // callback triggers the saved toast.
            MediaScannerConnection.scanFile(context, arrayOf(savedPath), arrayOf("image/jpeg")
            ) { path, uri ->
                onScanCompleted(context, path, uri)
            }
        } finally {
            // Closes the stream on every path, including when compress or update throws; a failing
            // close itself surfaces as an IOException.
            out?.close()
        }
        return savedPath
    }

    /**
     * 从URI获取文件路径
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        // For content URIs the DATA column is queried; a null cursor or an empty result falls
        // through to uri.path.
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media.DATA),
                null, null, null
            )
            cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    return it.getString(columnIndex)
                }
            }
        }
        // For a content URI this is the URI's path segment, not a file location.
        return uri.path
    }

    fun writeExifOrientation(path: String, orientation: Int) {
        try {
            val ei = android.media.ExifInterface(path)
            // Only exactly 0, 90, 180 and 270 map to rotate tags; any other value, such as 45 or
            // -90, is written as ORIENTATION_NORMAL. Failures are printed and swallowed, so the
            // image is kept without the tag.
            val orientationValue = when (orientation) {
                0 -> android.media.ExifInterface.ORIENTATION_NORMAL
                90 -> android.media.ExifInterface.ORIENTATION_ROTATE_90
                180 -> android.media.ExifInterface.ORIENTATION_ROTATE_180
                270 -> android.media.ExifInterface.ORIENTATION_ROTATE_270
                else -> android.media.ExifInterface.ORIENTATION_NORMAL
            }
            ei.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, orientationValue.toString())
            // Rewrites the file in place with the new tag.
            ei.saveAttributes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * 在UI线程显示提示
     */
    fun showMessage(context: Context, message: String, isLong: Boolean = false) {
        // Posting lets this be called from any thread, including the pool and scanner threads.
        mainHandler.post {
            showToast(context, message)
        }
    }

    /**
     * 显示Toast提示
     */
    private fun showToast(context: Context, message: String) {
        ToastUtils.showToast(context, message)
    }
}
