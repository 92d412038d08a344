/*
 * Runs callback work in a new coroutine on the IO dispatcher; run then hands the result to runMain
 * on the Main dispatcher, while runIO drops it and never calls runMain.
 */
package com.netease.yunxin.kit.corekit.im2.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 提供协程线程切换能力
 */
object CoroutineUtils {

    @JvmStatic
    fun <T> run(callback: CoroutineCallback<T>) {
        // A new scope is made on each call and the launched job is not returned, so no caller can
        // cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            val data = callback.runIO()
            withContext(Dispatchers.Main) {
                callback.runMain(data)
            }
        }
    }

    @JvmStatic
    fun <T> runIO(callback: CoroutineCallback<T>) {
        CoroutineScope(Dispatchers.IO).launch {
            callback.runIO()
        }
    }

    interface CoroutineCallback<T> {
        fun runIO(): T
        fun runMain(result: T)
    }
}
