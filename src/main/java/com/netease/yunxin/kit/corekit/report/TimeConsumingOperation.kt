package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock

/**
 * Captures the start of an operation at construction and its outcome on the first setResult call.
 * toMap turns the record into a report map. Wall-clock times serve as timestamps, while duration
 * comes from the monotonic elapsedRealtime clock.
 */
abstract class TimeConsumingOperation {

    private val startTime = System.currentTimeMillis()

    private var startElapsedRealtime = SystemClock.elapsedRealtime()

    /**
     * A value of 0 means the operation has not finished yet. setResult relies on this as its
     * guard.
     */
    private var endTime: Long = 0

    private var duration: Long = 0L

    private var code: Int = 0

    private var msg: String? = null

    private var requestId: String? = null

    private var serverCost: Long = 0L

    private val params: MutableMap<String, Any> = mutableMapOf()

    fun addParam(key: String, value: Any?): TimeConsumingOperation {
        // Null values are dropped, which keeps params a map of non-null values.
        if (value != null) {
            params[key] = value
        }
        return this
    }

    fun removeParam(key: String): TimeConsumingOperation {
        params.remove(key)
        return this
    }

    /**
     * Replaces all existing params rather than merging with them.
     */
    fun setParams(params: Map<String, Any>): TimeConsumingOperation {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    open fun setResult(
        code: Int,
        msg: String? = null,
        requestId: String? = null,
        serverCost: Long = 0L,
    ): TimeConsumingOperation {
        // Only the first call records a result. For example, started at elapsed 1000 and finished
        // at 1350, duration is 350, and a second call at 2000 changes nothing.
        if (endTime == 0L) {
            this.code = code
            this.msg = msg
            this.requestId = requestId
            this.serverCost = serverCost
            endTime = System.currentTimeMillis()
            duration = SystemClock.elapsedRealtime() - startElapsedRealtime
        }
        return this
    }

    open fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Before setResult runs, endTime and duration are reported as 0.
        map["timeStamp"] = this.startTime
        map["startTime"] = this.startTime
        map["endTime"] = this.endTime
        map["duration"] = this.duration
        map["code"] = this.code
        map.putIfNotNull("message", this.msg)
        map.putIfNotNull("requestId", this.requestId)
        // A server cost of exactly 0 is left out, the same as when it was never set.
        if (this.serverCost != 0L) {
            map["serverCost"] = this.serverCost
        }
        if (params.isNotEmpty()) {
            // The live params map is stored, not a copy, so later addParam calls show up in the
            // returned map.
            map["params"] = params
        }
        return map
    }
}
