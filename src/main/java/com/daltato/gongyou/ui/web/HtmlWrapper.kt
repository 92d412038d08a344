/*
 * Wraps an HTML fragment in a page that has a title, a fixed viewport and CSS that resizes media,
 * and applies one set of WebView settings: scripts and DOM storage on, pages scaled to fit the
 * screen, file access off.
 */
package com.daltato.gongyou.ui.web

import android.webkit.WebSettings
import android.webkit.WebView

object HtmlWrapper {

    /**
     * Only whether size is null matters: any non-null value adds a rule that zeroes every margin,
     * and the number itself is never used. Escaped quotes in the body are turned back into plain
     * ones, so <a href=\"x\"> becomes <a href="x">. A null title gives an empty title element.
     */
    fun buildHtml(title: String?, bodyHTML: String, size: Int? = null) = """
            <head>
                <title>${title ?: ""}</title>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                <style>img,video,audio,table{width:auto;height:auto!important;}${size?.let { "*{margin:0px;}" }}</style>
            </head>
            <body>${bodyHTML.replace("\\\"", "\"")}</body>""".trimIndent()

    fun configureWebView(webView: WebView) {
        val cacheSettings = webView.settings
        cacheSettings.javaScriptEnabled = true //启用JS脚本

        // 启用DOM存储和数据库
        cacheSettings.domStorageEnabled = true
        cacheSettings.databaseEnabled = true
        cacheSettings.allowContentAccess = true

        cacheSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Together with loadWithOverviewMode, the page is laid out at its declared viewport width
        // and then zoomed out to fit the screen width.
        cacheSettings.useWideViewPort = true
        cacheSettings.loadWithOverviewMode = true //自适应屏幕；

        cacheSettings.javaScriptCanOpenWindowsAutomatically = true
        cacheSettings.loadsImagesAutomatically = true ///支持自动加载图片
        cacheSettings.setGeolocationEnabled(true)


        // HTTPS pages may not load HTTP scripts or frames; HTTP images and media still load.
        cacheSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // All three file flags are off, so no page can read local files through file URLs.
        cacheSettings.allowFileAccess = false // 禁止 WebView 访问本地文件
        cacheSettings.allowFileAccessFromFileURLs = false // 禁止从 file:// 协议访问其他资源
        cacheSettings.allowUniversalAccessFromFileURLs = false // 禁止从 file:// 访问其他域名
    }

}
