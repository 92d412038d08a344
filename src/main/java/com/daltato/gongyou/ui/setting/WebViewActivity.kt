/*
 * Shows a web page or an HTML fragment, chosen by the intent extras. initView takes the "webUrl"
 * path when that extra is present and hands it to the delegate's loadPage. Otherwise it wraps the
 * "data" extra in a small HTML page with the title and a viewport meta tag, then loads that page
 * straight into the delegate's WebView.
 */
package com.daltato.gongyou.ui.setting

import android.app.Activity
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity

class WebViewActivity : BaseActivity<WebViewDelegate>(){

    companion object {
     const val DEFAULT_VALUE = 0
    }

    override fun getDelegateClass(): Class<WebViewDelegate> = WebViewDelegate::class.java


    override fun initView() {
        val webUrl = intent.getStringExtra("webUrl")
        if (null != webUrl) {
            delegate.loadPage(intent.getStringExtra("title"), webUrl)
        } else {
            // With no webUrl, both the title and data extras are required, and a missing one
            // throws at the !!.
            val title = intent.getStringExtra("title")!!
            val data = intent.getStringExtra("data")!!
            // 生成自适应 HTML 代码
            val autoFitHtmlCode = """
                <head>
                    <title>$title</title>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                    <style>img,video,audio,table{width:auto;height:auto!important;}null</style>
                </head>
                <body>${data.replace("\\\"","\"")}</body>
            """.trimIndent()
            // Escaped quotes (\") in data are turned back into plain quotes before embedding, and
            // the page is loaded with no base or history URL.
            delegate.getViewBinding().webView.loadDataWithBaseURL(null, autoFitHtmlCode, "text/html", "utf-8", null)
        }
    }

    object Navigator {
        /**
         * Only title and webUrl are set, so this always takes the URL path; a null title leaves
         * the bar unchanged.
         */
        fun start(context: Activity, title: String?, webUrl: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("webUrl", webUrl)
            context.startActivity(intent)
        }
    }
}
