/*
 * Reads and writes Boolean, Int, Long and String values in a SharedPreferences file named
 * yunxin_im_ followed by the current account. Every call reopens the file through the
 * sharedPreferences getter, so each read or write uses whichever account LoginProvider reports at
 * that moment.
 */
package com.netease.yunxin.kit.corekit.im2.utils

import android.content.Context
import android.content.SharedPreferences
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.im2.provider.LoginProvider

object PreferenceUtils {

    private const val preferenceName = "yunxin_im_"
    private val sharedPreferences: SharedPreferences
        get() {
            // Throws a NullPointerException while IMKitClient.applicationContext is null, so the
            // client must be set up before any of these methods is called.
            return IMKitClient.applicationContext!!.getSharedPreferences(
                preferenceName + LoginProvider.currentAccount(),
                Context.MODE_PRIVATE
            )
        }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun getString(key: String, value: String): String? {
        return sharedPreferences.getString(key, value)
    }

    fun saveBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        // apply updates memory at once and writes to disk in the background, so a later get sees
        // the value even before the write finishes.
        editor.apply()
    }

    fun saveInt(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun saveLong(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun saveString(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }
}
