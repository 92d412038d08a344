/*
 * Provides a device id that stays stable across launches. value is worked out once per process: it
 * reads the current store, then falls back to the older file. A new id is stored only if both are
 * empty.
 */
package com.netease.yunxin.kit.corekit

import android.content.Context
import android.content.SharedPreferences
import com.netease.yunxin.kit.common.utils.XKitUtils
import java.util.UUID

object XKitDeviceId {

    private const val SP_FILE_NAME = "xkit-deviceid"

    /** old device id SP store compatible **/
    private const val SP_FILE_NAME_COMPATIBLE = "roomkit-deviceid"

    private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"

    /**
     * Opened on first use, so XKitUtils must already hold an application context when value is
     * first read.
     */
    private val store: SharedPreferences by lazy {
        XKitUtils.getApplicationContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 获取设备Id兼容历史数据
     */
    private fun getDeviceIdCompatible() {
        val sp = XKitUtils.getApplicationContext().getSharedPreferences(
            SP_FILE_NAME_COMPATIBLE,
            Context.MODE_PRIVATE
        )
        sp.getString(KEY_DEVICE_ID, null)
    }

    val value: String by lazy {
        store.getString(KEY_DEVICE_ID, null).let { id ->
            if (id.isNullOrEmpty()) {
                XKitUtils.getApplicationContext()
                    .getSharedPreferences(SP_FILE_NAME_COMPATIBLE, Context.MODE_PRIVATE)
                    .getString(KEY_DEVICE_ID, null).let { oldId ->
                        if (oldId.isNullOrEmpty()) {
                            // Removing the hyphens from a random UUID gives a 32-character hex id.
                            // apply() writes it to disk asynchronously.
                            val deviceId = UUID.randomUUID().toString().replace("-", "")
                            store.edit().putString(KEY_DEVICE_ID, deviceId).apply()
                            deviceId
                        } else {
                            // The old id is returned without being copied into store, so later
                            // processes read the old file again.
                            oldId
                        }
                    }
            } else {
                id
            }
        }
    }
}
