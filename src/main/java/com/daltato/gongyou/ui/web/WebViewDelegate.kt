/*
 * Fragment that owns the WebView for WebViewActivity. initView applies the HtmlWrapper settings,
 * wires the back button and installs both clients; loadUrl or loadHtmlData then supply the
 * content. A title reported by the page replaces the toolbar title. Every link navigation is
 * intercepted, and only links under one fixed prefix are loaded into this same view. Certificate
 * errors cancel the load, and the WebView is destroyed along with the fragment.
 */
package com.daltato.gongyou.ui.web

import android.content.Intent
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.WebviewActivityBinding
import viewbinding.viewBinding

class WebViewDelegate : BaseTitleFragment() {

    val viewBinding by viewBinding<WebviewActivityBinding>()

    fun loadHtmlData(title: String, data: String) {
        val html = HtmlWrapper.buildHtml(title, data)
        // The null base URL and null history URL mean no origin is set for the data. The title
        // goes only into the <title> element and reaches the toolbar through onReceivedTitle.
        viewBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    fun loadUrl(title: String?, webUrl: String) {
        // A null title leaves the toolbar unchanged until the page reports its own title.
        if (title != null) {
            setTitle(title)
        }
        viewBinding.webView.loadUrl(webUrl)
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
        setupActivity(requireActivity())
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        HtmlWrapper.configureWebView(viewBinding.webView)

        // Back steps through the WebView history first and leaves the activity only when there is
        // no history left.
        setLeftClickListener {
            if (viewBinding.webView.canGoBack()) {
                viewBinding.webView.goBack()
            } else {
                requireActivity().onBackPressed()
            }
        }

        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setTitle(title)
            }
        }

        viewBinding.webView.webViewClient = object : WebViewClient() {
            // 兼容低版本的URL拦截
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A URL outside the prefix is swallowed. Returning true without loading means
                // tapping such a link does nothing.
                if (url.startsWith("https://portal.example/")) {
                    // 仅处理指定域名的URL
                    loadUrl(null, url)
                }
                // 必须返回 true，拦截默认逻辑
                return true
            }

            // 兼容高版本的URL拦截
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // 直接让当前 WebView 加载该 URL
                request.url.toString().let { urlStr ->
                    if (urlStr.startsWith("https://portal.example/")) {
                        // 仅处理指定域名的URL
                        view.loadUrl(urlStr)
                    }
                }
                // 必须返回 true，拦截默认逻辑
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d("WebViewFinish", "页面加载完成：$url")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                Log.e("WebViewError", "加载失败：${error.description}，URL：${request.url}")
            }

            // Cancelling stops the load for every certificate error; the error details are not
            // checked.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // 证书校验失败时终止加载
                handler.cancel()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_activity;
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before destroy, and the WebView must not be used after this.
        viewBinding.webView.removeAllViews()
        viewBinding.webView.destroy()
    }
}
