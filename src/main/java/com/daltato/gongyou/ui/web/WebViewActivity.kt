/*
 * Hosts WebViewDelegate and picks its content from the launch intent: a URL when the "webUrl"
 * extra is set, otherwise raw HTML from the "title" and "data" extras.
 */
package com.daltato.gongyou.ui.web

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity

class WebViewActivity : BaseActivity<WebViewDelegate>() {

    companion object {

        /**
         * Only title and webUrl are put here, so screens opened through start always take the URL
         * path.
         */
        fun start(context: Context, title: String?, webUrl: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra("title", title)
                .putExtra("webUrl", webUrl)
            context.startActivity(intent)
        }
    }

    override fun getDelegateClass(): Class<WebViewDelegate> {
        return WebViewDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)

        val webUrl = intent.getStringExtra("webUrl")
        if (webUrl != null) {
            delegate.loadUrl(intent.getStringExtra("title"), webUrl)
        } else {
            // This branch runs only when webUrl is absent, and both the title and data extras must
            // then be present or !! throws.
            delegate.loadHtmlData(intent.getStringExtra("title")!!, intent.getStringExtra("data")!!)
        }
    }
}
