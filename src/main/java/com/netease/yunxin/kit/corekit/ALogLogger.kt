/*
 * Maps the XKitLogger contract onto the ALog library. init turns the XKit level enum into ALog's
 * integer levels, and flush passes straight through. log and logApi both go through one private
 * writer, which picks the ALog call by level and by API flag.
 */
package com.netease.yunxin.kit.corekit

import androidx.annotation.Keep
import com.netease.yunxin.kit.alog.ALog

/**
 * ALog Logger
 * Use ALog logger to integrate to XKit product
 */
@Keep
object ALogLogger : XKitLogger() {

    override fun init(level: XKitLogLevel, path: String, prefix: String) {
        // runCatching catches any exception thrown by ALog.init, so a failed init is never
        // rethrown to the caller.
        kotlin.runCatching {
            // Levels map in ascending order from VERBOSE=0 to ERROR=4. The when has no else
            // branch, so adding an XKitLogLevel value stops this from compiling until it is
            // mapped.
            val nativeLevel = when (level) {
                XKitLogLevel.VERBOSE -> 0
                XKitLogLevel.DEBUG -> 1
                XKitLogLevel.INFO -> 2
                XKitLogLevel.WARNING -> 3
                XKitLogLevel.ERROR -> 4
            }
            ALog.init(nativeLevel, path, prefix)
        }
    }

    override fun flush(sync: Boolean) {
        ALog.flush(sync)
    }

    override fun log(level: XKitLogLevel, tag: String, content: String, extra: String?) {
        write(false, level, tag, content, extra)
    }

    override fun logApi(level: XKitLogLevel, tag: String, content: String, extra: String?) {
        write(true, level, tag, content, extra)
    }

    private fun write(
        isApi: Boolean,
        level: XKitLogLevel,
        tag: String,
        content: String,
        extra: String?
    ) {
        // Each level calls the Api variant when isApi is true (from logApi) and the plain variant
        // otherwise. ALog receives extra before content, the reverse of this method's parameter
        // order.
        when (level) {
            XKitLogLevel.VERBOSE -> {
                if (isApi) {
                    ALog.vApi(tag, extra, content)
                } else {
                    ALog.v(tag, extra, content)
                }
            }
            XKitLogLevel.DEBUG -> {
                if (isApi) {
                    ALog.dApi(tag, extra, content)
                } else {
                    ALog.d(tag, extra, content)
                }
            }
            XKitLogLevel.INFO -> {
                if (isApi) {
                    ALog.iApi(tag, extra, content)
                } else {
                    ALog.i(tag, extra, content)
                }
            }
            XKitLogLevel.WARNING -> {
                if (isApi) {
                    ALog.wApi(tag, extra, content)
                } else {
                    ALog.w(tag, extra, content)
                }
            }
            XKitLogLevel.ERROR -> {
                if (isApi) {
                    ALog.eApi(tag, extra, content)
                } else {
                    ALog.e(tag, extra, content)
                }
            }
        }
    }
}
