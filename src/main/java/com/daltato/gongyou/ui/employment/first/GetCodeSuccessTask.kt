/*
 * Runnable that checks the send-code response. It shows a confirmation toast and starts the resend
 * countdown only when "success" is present and true.
 */
package com.daltato.gongyou.ui.employment.first

import org.json.JSONException
import org.json.JSONObject

class GetCodeSuccessTask(
    private val ret: String,
    private val activity: PhoneMessageActivity
) : Runnable {
    override fun run() {
        try {
            val jsonObject = JSONObject(ret)
            val success = jsonObject.has("success")
            if (success && jsonObject.getBoolean("success")) {
                activity.delegate.showToast("验证码发送成功")
                activity.delegate.startCountdown()
            }
        } catch (e: JSONException) {
            // An unparseable response is only logged, so no countdown starts and the send button
            // stays usable.
            e.printStackTrace()
        }
    }
}
