/*
 * Loads a drawable resource downscaled by powers of two, draws two right-aligned text lines
 * centred vertically on a mutable copy, re-encodes it as JPEG toward 100 KB, and can show it in an
 * ImageView and save it to shared Pictures/MyImages. processImage drives the flow:
 * decodeScaledResource, then drawTextOverlay, then compressBitmapToSize, then saveBitmapToStorage,
 * which in turn uses getPathFromUri and scanMediaFile. The object holds no state, so calls share
 * nothing but the Context passed in. Results come back through a callback that is always invoked
 * on the main dispatcher.
 */
package com.daltato.gongyou.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageDrawUtil {


    /**
     * 计算图片采样率
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // outWidth and outHeight must already be filled by a bounds-only decode, as
        // decodeScaledResource does before calling.
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Doubles while both halved sides still meet the request, so the decoded image never
            // falls below the request. Example: 4000x3000 with a request of 800x600 gives halves
            // of 2000x1500, then 2, then 4, then stops at 500 < 800, so the result is 4 and the
            // image decodes at 1000x750.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 按 JPEG 质量逐步压缩图片，直到不超过指定大小（KB）或质量降到 10
     */
    fun compressBitmapToSize(bitmap: Bitmap, maxSizeKB: Int): Bitmap {
        // The limit is in bytes, so 100 KB gives 102400.
        val maxSize = maxSizeKB * 1024
        val outputStream = ByteArrayOutputStream()
        var quality = 100

        // 先以最高质量压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        // 如果仍超过大小，逐步降低质量
        while (outputStream.toByteArray().size > maxSize && quality > 10) {
            outputStream.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        val compressedData = outputStream.toByteArray()
        // Decoding the JPEG back gives a new Bitmap whose memory use is width times height times
        // pixel size, not the byte limit. The limit only sets how much JPEG loss the pixels carry,
        // and any alpha is lost.
        return BitmapFactory.decodeByteArray(compressedData, 0, compressedData.size)
    }
    /**
     * 在图片上绘制两行文字
     */
    fun drawTextOverlay(
        originalBitmap: Bitmap,
        context: Context,
        firstText: String,
        secondText: String,
        firstTextColor: Int,
        secondTextColor: Int,
        baseTextSizeDp: Float,
        rightMarginDp: Float,
        lineSpacingDp: Float
    ): Bitmap? {
        // This is the only non-exception path that returns null, and processImage treats it as a
        // drawing failure.
        if (originalBitmap.isRecycled) {
            Log.e("ImageDrawUtil", "原始图片已被回收")
            return null
        }

        // dp 转 px
        val density = context.resources.displayMetrics.density
        val baseTextSize = baseTextSizeDp * density
        // The first line is always 11 dp. baseTextSizeDp only sizes the second line.
        val smallTextSize = 11 * density
        val rightMargin = rightMarginDp * density
        val lineSpacing = lineSpacingDp * density

        // A mutable copy is needed because Canvas can only draw into a mutable bitmap, and the
        // decoded input is left unchanged.
        val resultBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)

        val firstPaint = Paint().apply {
            color = firstTextColor
            textSize = smallTextSize
            typeface = Typeface.DEFAULT_BOLD
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT
            setShadowLayer(3f, 1f, 1f, Color.parseColor("#80000000"))
        }

        val secondPaint = Paint().apply {
            color = secondTextColor
            textSize = baseTextSize
            typeface = Typeface.DEFAULT
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT
            setShadowLayer(3f, 1f, 1f, Color.parseColor("#80000000"))
        }

        // With Align.RIGHT, x is where each line ends, so both lines end rightMargin pixels from
        // the right edge.
        val x = resultBitmap.width - rightMargin

        val metrics1 = firstPaint.fontMetrics
        val metrics2 = secondPaint.fontMetrics
        val textHeight1 = metrics1.descent - metrics1.ascent
        val textHeight2 = metrics2.descent - metrics2.ascent
        val totalTextHeight = textHeight1 + textHeight2 + lineSpacing

        // Centres the block vertically. For example, a 100 px block on an 800 px tall bitmap
        // starts at y 350.
        val startY = (resultBitmap.height - totalTextHeight) / 2

        // The baseline is top minus ascent, so the top of the first line sits at startY.
        val firstTextY = startY + (metrics1.descent - metrics1.ascent) - metrics1.descent
        canvas.drawText(firstText, x, firstTextY, firstPaint)

        // The gap is measured baseline to baseline as the first line's full height plus
        // lineSpacing. The second font's metrics are not used here.
        val secondTextY = firstTextY + (metrics1.descent - metrics1.ascent) + lineSpacing
        canvas.drawText(secondText, x, secondTextY, secondPaint)

        firstPaint.clearShadowLayer()
        secondPaint.clearShadowLayer()

        return resultBitmap
    }

    /**
     * 从Uri获取文件路径
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        // Returns the DATA column of the first row. It returns null when there is no row, the
        // query yields no cursor, or the query throws, and getString itself may also return null.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        try {
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    return cursor.getString(columnIndex)
                }
            }
        } catch (e: Exception) {
            Log.e("GetPath", "查询Uri路径失败: ${e.message}", e)
        }
        return null
    }

    /**
     * Decodes in two passes, bounds first and pixels second, so a large resource is never fully
     * loaded just to be shrunk.
     */
    fun decodeScaledResource(context: Context, resId: Int, targetWidth: Int): Bitmap? {
        return try {
            // 先解码边界
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeResource(context.resources, resId, options)

            // 计算采样率
            if (targetWidth > 0 && options.outWidth > targetWidth) {
                // Keeps the aspect ratio and multiplies before dividing. Example: 3200x2400 with
                // target 800 gives a height of 600 and a sample size of 4, so the image decodes at
                // 800x600. A target of zero or less, or a narrower image, decodes at full size.
                val targetHeight = options.outHeight * targetWidth / options.outWidth
                options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight)
            }

            // 解码图片
            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // Returns whatever decodeResource yields, which can be null. Exceptions also map to
            // null.
            BitmapFactory.decodeResource(context.resources, resId, options)
        } catch (e: Exception) {
            Log.e("ImageDrawUtil", "加载图片失败: ${e.message}", e)
            null
        }
    }

    /**
     * 扫描媒体文件，使其立即在图库中可见
     */
    fun scanMediaFile(context: Context, path: String) {
        val file = File(path)
        val uri = Uri.fromFile(file)
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        // Asks the media scanner to index the path so gallery apps can list the file.
        context.sendBroadcast(scanIntent)
    }
    /**
     * 处理图片
     * @param context 上下文
     * @param imageView  用于展示处理完成的图片，可传入null
     * @param resId 图片资源id
     * @param firstText 第一行文本
     * @param secondText 第二行文本
     * @param firstTextColor 第一行文本颜色,默认白色
     * @param secondTextColor 第二行文本颜色,默认浅灰色
     * @param textSize 第二行文本大小,默认 16dp
     * @param rightMargin 文本右边距,默认 12dp
     * @param lineSpacing 行间距,默认 8dp
     * @param targetWidth 目标宽度,默认 800px
     * @param callback 异步回调函数参数：(成功标志, 消息, 保存路径)
     */
    suspend fun processImage(
        context: Context,
        imageView: ImageView?,
        resId: Int,
        firstText: String,
        secondText: String,
        firstTextColor: Int = Color.WHITE,
        secondTextColor: Int = Color.LTGRAY,
        textSize: Float = 16f,
        rightMargin: Float = 12f,
        lineSpacing: Float = 8f,
        targetWidth: Int = 800,
        saveToGallery: Boolean = true,
        callback: (success: Boolean, message: String?, path: String?) -> Unit
    ) {
        // All work runs on the IO dispatcher. Each callback and the ImageView update switch to
        // Main, and each early return reports through the callback before leaving.
        withContext(Dispatchers.IO) {
            try {
                // 1. 加载原始图片
                val originalBitmap = decodeScaledResource(context, resId, targetWidth)
                if (originalBitmap == null) {
                    withContext(Dispatchers.Main) {
                        callback(false, "图片加载失败", null)
                    }
                    return@withContext
                }

                // 2. 绘制文字
                val textBitmap = drawTextOverlay(
                    originalBitmap = originalBitmap,
                    context = context,
                    firstText = firstText,
                    secondText = secondText,
                    firstTextColor = firstTextColor,
                    secondTextColor = secondTextColor,
                    baseTextSizeDp = textSize,
                    rightMarginDp = rightMargin,
                    lineSpacingDp = lineSpacing
                )

                if (textBitmap == null) {
                    // On a draw failure only the original is left to free.
                    originalBitmap.recycle()
                    withContext(Dispatchers.Main) {
                        callback(false, "文字绘制失败", null)
                    }
                    return@withContext
                }

                // 3. 压缩图片大小
                val resultBitmap = compressBitmapToSize(textBitmap, 100) // 限制为100KB

                // 4. 更新UI显示（如果提供了imageView）
                imageView?.let {
                    withContext(Dispatchers.Main) {
                        it.setImageBitmap(resultBitmap)
                    }
                }

                // 5. 保存到相册（如果需要）
                var savedPath: String? = null
                if (saveToGallery) {
                    savedPath = saveBitmapToStorage(context, resultBitmap)
                    // A null or empty path counts as a save failure. On the MediaStore branch that
                    // includes a row that was written but whose DATA query gave no path.
                    if (savedPath.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            callback(false, "图片保存失败", null)
                        }
                        return@withContext
                    }
                }

                // 6. 清理资源
                originalBitmap.recycle()
                // resultBitmap is kept because the ImageView may be showing it. textBitmap is
                // freed only when it is a separate object from resultBitmap.
                if (!resultBitmap.isRecycled && resultBitmap != textBitmap) {
                    textBitmap.recycle()
                }

                // 7. 回调结果
                withContext(Dispatchers.Main) {
                    val msg = if (saveToGallery) "处理完成，已保存到相册" else "处理完成"
                    // savedPath is null when saving was not requested.
                    callback(true, msg, savedPath)
                }

            } catch (e: Exception) {
                Log.e("ImageDrawUtil", "图片处理失败: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    callback(false, "处理失败: ${e.message}", null)
                }
            }
        }
    }
    /**
     * 保存Bitmap到存储并通知媒体库
     */
    fun saveBitmapToStorage(context: Context, bitmap: Bitmap): String? {
        var savedImagePath: String?

        try {
            // Names resolve only to the second. On the file branch, two saves in the same second
            // write to the same file and the second overwrites the first.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "IMG_$timeStamp.jpg"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+使用媒体库API
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        "${Environment.DIRECTORY_PICTURES}/MyImages"
                    )
                    // IS_PENDING 1 keeps the new item hidden from other apps until it is reset to
                    // 0 after the bytes are written.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val resolver = context.contentResolver
                // A failed insert returns null before any scan.
                val uri = resolver.insert(
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    contentValues
                ) ?: return null

                // If no stream is opened, nothing is written but the pending flag is still
                // cleared. The quality 90 re-encode means the saved file can exceed the earlier
                // 100 KB target.
                resolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                }

                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)

                // 获取文件路径
                savedImagePath = getPathFromUri(context, uri)
            } else {
                // Android 9及以下使用传统方式
                val imagesDir =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/MyImages")
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs()
                }

                val imageFile = File(imagesDir, fileName)
                // Writing to public external storage this way on older versions requires storage
                // write permission. FileOutputStream truncates any existing file of the same name.
                FileOutputStream(imageFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                }
                savedImagePath = imageFile.absolutePath
            }

            // 扫描新文件
            savedImagePath?.let {
                // Both branches scan the file whenever a path was obtained.
                scanMediaFile(context, it)
            }

            return savedImagePath

        } catch (e: Exception) {
            Log.e("SaveImage", "保存图片失败: ${e.message}", e)
            // Any exception, including a denied permission or a full disk, yields null, which
            // processImage reports as a save failure.
            return null
        }
    }
}
