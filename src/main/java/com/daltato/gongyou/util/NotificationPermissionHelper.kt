package com.daltato.gongyou.util

import android.os.Build

/** Whether to show the app's own reminder to switch notifications on. */
object NotificationPermissionHelper {

    /** Below Android 13 there is no notification permission to request, so the app reminds. */
    fun shouldRemind(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
}
