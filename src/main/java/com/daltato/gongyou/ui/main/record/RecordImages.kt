package com.daltato.gongyou.ui.main.record

import android.app.Activity
import android.content.Intent
import com.mx.imgpicker.builder.MXPickerBuilder

/** The photo picker that the record write and edit screens share: at most [MAX_IMAGES] photos a record. */
internal object RecordImages {
    /**
     * Both record screens use this code, so picked recognises results from either of them.
     */
    private const val REQUEST_PICK = 34
    private const val MAX_IMAGES = 9

    /** Opens the picker for the photos still allowed, or tells the user that the record has them all. */
    fun pick(activity: Activity, picked: Int, toast: (String) -> Unit) {
        // For example, 7 photos picked leaves 2, and 9 or more shows the toast instead of opening
        // the picker.
        val left = MAX_IMAGES - picked
        if (left <= 0) {
            toast("最多${MAX_IMAGES}张图片")
            return
        }
        // The camera is enabled, and the picker is capped at the number of photos left.
        activity.startActivityForResult(MXPickerBuilder().setMaxSize(left).setCameraEnable(true).createIntent(activity), REQUEST_PICK)
    }

    /** The paths that the picker returned, or null when the result is not a picker's answer. */
    fun picked(requestCode: Int, resultCode: Int, data: Intent?): List<String>? =
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK) MXPickerBuilder.getPickerResult(data) else null
}
