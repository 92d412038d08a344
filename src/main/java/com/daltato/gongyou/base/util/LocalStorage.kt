/*
 * Wraps the default MMKV instance in one app-wide object, so callers read and write typed values
 * by key. The instance is created on first use, so MMKV must be initialized before any method here
 * runs.
 */
package com.daltato.gongyou.base.util

import com.tencent.mmkv.MMKV

object LocalStorage {
    private val kv by lazy { MMKV.defaultMMKV() }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        kv.putBoolean(key, value)
    }

    /**
     * Returns 0 when the key is absent; getIntOrDefault can tell absence apart from a stored 0.
     */
    fun getInt(key:String):Int{
        return kv.getInt(key, 0)
    }

    fun getIntOrDefault(key:String, defaultValue:Int):Int{
        return kv.getInt(key, defaultValue)
    }
    fun putInt(key:String, value:Int){
        kv.putInt(key, value)
    }

    fun getLong(key:String, defaultValue: Long):Long{
        return kv.getLong(key, defaultValue)
    }

    fun putLong(key:String, value:Long){
        kv.putLong(key, value)
    }

    @JvmStatic
    fun getString(key:String):String?{
        // Null when the key is absent.
        return kv.getString(key, null)
    }

    fun putString(key:String, value:String?){
        kv.putString(key, value)
    }
}
