package com.netease.yunxin.kit.corekit

import android.content.Context
import androidx.annotation.Keep
import com.netease.yunxin.kit.corekit.startup.Initializer

/**
 * Base implementation of [XKitService] with empty defaults
 * @see [XKitService]
 */
@Keep
open class XKitServiceImpl : XKitService {

    /**
     * Get the name of [com.netease.yunxin.kit.corekit.XKitService]
     * Used for identification in internal method calls
     */
    @Keep
    override fun getServiceName(): String {
        // Empty name and version are defaults; subclasses override them to be identified.
        return ""
    }

    /**
     * The current version of the component
     */
    @Keep
    override fun getVersionName(): String {
        return ""
    }

    /**
     * This is the app key
     */
    override fun getAppKey(): String? {
        return null
    }

    /**
     * Framework method call handling
     */
    @Keep
    override fun onMethodCall(method: String, map: Map<String, Any>?): Any? {
        // Unhandled method calls return null by default.
        return null
    }

    /**
     * Framework name
     */
    @Keep
    open fun getFramework(): String {
        return ""
    }

    /**
     * The service acts as its own initializer and returns itself instead of building a new
     * instance.
     */
    override fun create(context: Context): XKitServiceImpl {
        return this
    }

    /**
     * 显式声明的依赖关系。
     * 此处声明默认没有依赖，需要依赖其他服务复写此函数即可。
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Having no dependencies means this service can initialize in any order relative to
        // others.
        return emptyList()
    }
}
