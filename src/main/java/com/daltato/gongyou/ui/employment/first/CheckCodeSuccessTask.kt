/*
 * Runnable that parses the SDK's check-success response. Only when "success" is true and
 * data.verifyStatus is true does it return the phone number as the activity result and close the
 * screen.
 */
package com.daltato.gongyou.ui.employment.first

import android.app.Activity
import android.content.Intent
import org.json.JSONException
import org.json.JSONObject

class CheckCodeSuccessTask(
    private val ret: String,
    private val phone: String,
    private val activity: PhoneMessageActivity
) : Runnable {
    override fun run() {
        try {
            val jsonObject = JSONObject(ret)
            val success = jsonObject.has("success")
            // A missing or false success flag, or a missing or false verifyStatus, ends silently
            // with the activity still open and no toast.
            if (success && jsonObject.getBoolean("success")) {
                val data = jsonObject.getJSONObject("data")
                if (data.has("verifyStatus")) {
                    val verifyStatus = data.getBoolean("verifyStatus")
                    if (verifyStatus) {
                        val token = data.optString("token")
                        val intent = Intent()
                        intent.putExtra("result", phone)
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON, or a "data" value that is not an object, is only logged, and the
            // screen stays as it was.
            e.printStackTrace()
        }
    }
}
