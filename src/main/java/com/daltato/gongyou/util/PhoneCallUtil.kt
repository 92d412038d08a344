/*
 * Builds an ACTION_DIAL intent from the trimmed number. A null or blank number does nothing.
 */
package com.daltato.gongyou.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the dialer with a number filled in; the user places the call (no call permission). */
object PhoneCallUtil {

    fun call(context: Context, phone: String?) {
        if (phone.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()))
        // When started from a context that is not an Activity, the intent needs a new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
