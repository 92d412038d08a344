/*
 * Runnable that shows a failed send-code request as a toast reading "errorCode:msg", so a null
 * message appears as "null".
 */
package com.daltato.gongyou.ui.employment.first

class GetCodeFailedTask(
    private val activity: PhoneMessageActivity,
    private val errorCode: Int,
    private val msg: String?
) : Runnable {
    override fun run() {
        activity.delegate.showToast("$errorCode:$msg")
    }
}
