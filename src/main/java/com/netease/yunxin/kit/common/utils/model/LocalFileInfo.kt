/*
 * Mutable holder describing a local file: its path, name, MIME type, scene, size and duration.
 */
package com.netease.yunxin.kit.common.utils.model

class LocalFileInfo {
    var path: String? = null
    var name: String? = null
    var mimeType: String? = null
    var sceneName: String? = null
    var height: Int = 0
    var width: Int = 0
    var duration: Int = 0
}
