package com.netease.yunxin.kit.corekit

import androidx.annotation.Keep

/**
 * No Logger
 * Have the same behavior with [XKitLogger]
 * Then nothing will be output
 */
@Keep
internal object NoLogger : XKitLogger() {
}
