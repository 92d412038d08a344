/*
 * Fragment that owns the WebView and its title bar. The binding is found lazily and cached, and
 * initView configures the settings, the back button and two clients. loadPage is the one route for
 * loading URLs, used by both the activity and the intercepting client. onDestroy clears and
 * destroys the WebView.
 */
package com.daltato.gongyou.ui.setting

import android.content.Intent
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.WebviewActivityBinding
import app.base.BaseTitleFragment

class WebViewDelegate : BaseTitleFragment() {

    /**
     * Reuses cachedBinding, or reflectively calls the generated static bind on the content
     * container's first child. The layout must already be in that container before the first
     * getViewBinding call.
     */
    private val viewBindingLazy = lazy {
        cachedBinding as WebviewActivityBinding?
            ?: WebviewActivityBinding::class.java.run {
                getMethod("bind", View::class.java).invoke(null, contentContainer.getChildAt(0)) as WebviewActivityBinding
            }.also { cachedBinding = it }
    }

    fun getViewBinding() = viewBindingLazy.value

    fun loadPage( title: String?,  webUrl:String){
        // A null title keeps the current title; the chrome client may still replace it once the
        // page reports its own.
        title?.run{ setTitle(title)}
        getViewBinding().webView.loadUrl(webUrl)
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(
            ContextCompat.getColor(
                requireContext(), R.color.transparent
            )
        )
        setupActivity(requireContext())
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        getViewBinding().webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowContentAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // Together with loadWithOverviewMode, pages are laid out at their viewport width and
            // then zoomed out to fit the screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            setGeolocationEnabled(true)
            // Compatibility mode lets some insecure subresources load inside HTTPS pages.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            allowFileAccess = false // 禁止文件访问
            allowFileAccessFromFileURLs = false // 禁止从文件 URL 访问其他文件
            allowUniversalAccessFromFileURLs = false // 禁止从文件 URL 访问任意来源
        }
        // The left button finishes the host activity instead of stepping back through WebView
        // history.
        setLeftClickListener {
            hostActivity().finish()
        }
        getViewBinding().webView.webChromeClient = object : WebChromeClient() {
            // Every title the page reports overwrites the bar text, so pages opened with a null
            // title still get one.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                    setTitle(title)
            }
        }
        getViewBinding().webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完成
                Log.d("WebViewFinish", "页面加载完成：$url")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // 加载失败
                Log.e("WebViewError", "加载失败：${error.description}，URL：${request.url}")
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // 证书错误时取消加载
                handler.cancel()
            }

            // Returning true means the WebView never navigates by itself. A link starting with the
            // app's fixed prefix is reloaded through loadPage, and any other link, for example an
            // outside site, does nothing.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if(url.startsWith("https://app.example/"))
                loadPage(null,url)//跳转指定URL
                return true
            }

            // Older String-based callback that applies the same prefix rule.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if(url.startsWith("https://app.example/"))
                loadPage(null,url)//跳转指定URL
                return true
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.webview_activity

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before destroy, and after destroy the WebView must not be used
        // again.
        getViewBinding().webView.removeAllViews()
        getViewBinding().webView.destroy()

    }
}
