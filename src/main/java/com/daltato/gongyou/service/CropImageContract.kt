/*
 * Turns a picked image Uri into a square cropped avatar through UCrop. createIntent aims the
 * output at a file in the avatars directory and sends the intent to FixStatusBarUCropActivity.
 * parseResult returns UCrop's output Uri only on RESULT_OK and null otherwise.
 */
package com.daltato.gongyou.service

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.yalantis.ucrop.UCrop
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.common.FixStatusBarUCropActivity
import java.io.File
import util.ActivityUtils

class CropImageContract : ActivityResultContract<Uri, Uri?>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        // The output file name depends only on myWorkerId, so each crop for the same worker
        // overwrites the previous file.
        val crop = UCrop.of(
            input, Uri.fromFile(
                File(
                    ActivityUtils.getDir(context, "avatars"),
                    AppDroid.instance.myWorkerId.toString()
                )
            )
        ).withOptions(UCrop.Options().apply {
            setStatusBarColor(ContextCompat.getColor(context, R.color.c_ffffff))
            // The output is PNG, shown under a circular dimmed overlay, cropped 1:1 and at most
            // 100 by 100 pixels.
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            setCircleDimmedLayer(true)
        }).withAspectRatio(1f, 1f)
            .withMaxResultSize(100, 100)
        return crop.getIntent(context).apply {
            // setClass keeps UCrop's extras but launches a different activity.
            setClass(context, FixStatusBarUCropActivity::class.java)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == RESULT_OK) {
            intent?.run {
                UCrop.getOutput(this)
            }
        } else null
    }
}
