/*
 * Supplies IM and RTC SDK version strings as event properties. Both are read through reflection,
 * and any failure yields an empty string instead of an exception. The map is built once, on the
 * first call to provideProperties, and reused afterwards.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.nimlib.sdk.NIMClient

@Suppress("PrivateApi")
internal object SDKVersionsProvider : EventPropertyProvider {

    private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"

    private const val IMMethodName = "getSDKVersion"

    private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"

    private const val RTCMethodName = "version"

    private const val RTCFieldName = "versionName"

    /**
     * Built on first access and kept for the life of the process, so a later change in the
     * versions is not seen.
     */
    private val sdkVersions: Map<String, String> by lazy {
        mapOf("imVersion" to getIMVersion(), "nertcVersion" to getRTCVersion())
    }

    override fun provideProperties(): Map<String, Any> {
        return sdkVersions
    }

    internal fun getIMVersion(): String {
        return try {
            val method = NIMClient::class.java.getDeclaredMethod(IMMethodName)
            // The static method is invoked with a null receiver. A null result becomes an empty
            // string.
            method.invoke(null)?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    internal fun getRTCVersion(): String {
        return try {
            // The RTC class is looked up by name, so a missing RTC SDK ends in the catch and
            // returns an empty string. The static version() result is an object whose versionName
            // field holds the string.
            val clazz = Class.forName(RTCClassName)
            val method = clazz.getDeclaredMethod(RTCMethodName)
            val version = method.invoke(null)
            val field = version.javaClass.getDeclaredField(RTCFieldName)
            field.get(version)?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
