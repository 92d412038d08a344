/*
 * Fetches a reporting configuration for one app key from a remote endpoint and uses it to decide
 * whether events get reported. A suspend call to ensureStrategyReady performs the fetch once per
 * instance, retrying with growing pauses. shouldReportEvent then reads whatever strategy is
 * current. Before a fetch succeeds, or after every attempt fails, the disabled default makes every
 * check return false.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.corekit.XKitLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ReportStrategy(val appKey: String) {

    companion object {
        private val DEFAULT = Strategy(false)

        private const val TEST_URL = "https://report-qa.example/report_conf"

        private const val ONLINE_URL = "https://report.example/report_conf"

        private const val MAX_RETRY = 3
    }

    /**
     * Starts as the default, whose enabled is false. It is replaced only by a successfully parsed
     * response.
     */
    var strategy: Strategy = DEFAULT

    private val initialized = AtomicBoolean(false)

    suspend fun ensureStrategyReady() {
        // Only the first caller runs the fetch, and the flag is never reset, so a failed fetch is
        // not retried by later calls. Concurrent callers return at once without waiting and may
        // still see the default.
        if (initialized.compareAndSet(false, true)) {
            val request =
                Request.Builder()
                    .url(ONLINE_URL)
                    .get()
                    .apply {
                        addHeader("appKey", appKey)
                        addHeader("platform", "Android")
                    }
                    .build()
            val client = OkHttpClient.Builder().build()
            for (retry in 1..MAX_RETRY) {
                val result =
                    runCatching {
                        // The blocking execute call runs on the IO dispatcher, so the calling
                        // coroutine's thread is not blocked.
                        withContext(Dispatchers.IO) {
                            val response = client.newCall(request).execute()
                            val responseString = response.body()?.string()
                            XKitLog.d(
                                "XKitReporter",
                                "Get report strategy: appKey=$appKey, code=${response.code()}, data=$responseString",
                            )
                            // A non-200 code or an empty body yields null, which counts the same
                            // as an exception caught by runCatching.
                            if (response.code() == 200 && !responseString.isNullOrEmpty()) {
                                Gson().fromJson(responseString, Strategy::class.java)
                            } else {
                                null
                            }
                        }
                    }.getOrNull()
                // After failed attempts 1 and 2 the loop sleeps 2000 ms and then 4000 ms. A third
                // failure skips the sleep and leaves strategy unchanged.
                if (result != null) {
                    strategy = result
                    break
                } else if (retry < MAX_RETRY) {
                    // wait longer after each failed attempt
                    delay(2000L * retry)
                }
            }
            XKitLog.d(
                "XKitReporter",
                "Use report strategy: appKey=$appKey, strategy=$strategy",
            )
        }
    }

    fun shouldReportEvent(appKey: String, component: String, priority: EventPriority): Boolean {
        // Reads the field once, so every check below sees the same Strategy even if a fetch
        // replaces it during the evaluation.
        val thisStrategy = strategy
        // The && joins bind tighter than the ||, so exactly the branch for the given priority
        // applies. For example, NORMAL with normalPriorityEnabled, a matching key and empty lists
        // gives true.
        return thisStrategy.enabled &&
            this.appKey == appKey &&
            (priority == EventPriority.LOW && thisStrategy.lowPriorityEnabled ||
                priority == EventPriority.NORMAL && thisStrategy.normalPriorityEnabled ||
                priority == EventPriority.HIGH && thisStrategy.highPriorityEnabled) &&
            !thisStrategy.inBlacklist(component) &&
            thisStrategy.inWhitelist(component)
    }
}
