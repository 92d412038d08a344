package com.netease.yunxin.kit.corekit

import androidx.annotation.Keep

/**
 * IM Logger
 * Logging interface
 * All logging operations are done in this interface
 * After inheriting the interface, you can perform secondary logging packaging and reporting
 */
@Keep
abstract class XKitLogger {

    /**
     * Initializing the Log component
     * This method operation can be ignored
     * if it is not implemented, it is up to the implementer to decide whether to execute it or not
     */
    open fun init(level: XKitLogLevel, path: String, prefix: String) {
    }

    /**
     * Flush all caches to disk
     * This method operation can be ignored
     * if it is not implemented, it is up to the implementer to decide whether to execute it or not
     */
    open fun flush(sync: Boolean) {
    }

    /**
     * General Log Output
     * @param level Log level
     * @param tag log label: identify log info directly
     * @param content Log content like a sentence "Use app key AAA start"
     * @param extra Extra information
     */
    open fun log(
        level: XKitLogLevel,
        tag: String,
        content: String,
        extra: String? = null
    ) {
    }

    /**
     * Scenario API Log Output
     * @param level Log level
     * @param tag log label Identify log info directly
     * @param content Log content
     * @param extra Extra information
     */
    open fun logApi(
        level: XKitLogLevel,
        tag: String,
        content: String,
        extra: String? = null
    ) {
    }

}
