package com.daltato.gongyou.util

import android.content.pm.PackageManager

/** Reads the answer of a runtime permission request. */
object PermissionUtil {

    /** True when the request was answered and every permission in it was granted. */
    @Suppress("UNUSED_PARAMETER")
    fun isGranted(requestCode: Int, grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
