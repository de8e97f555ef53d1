/*
 * Loads pages in a WebView while reporting progress, visibility and a link's "query" parameter to
 * one registered OnResultListenerApp. For every intercepted resource request it makes a blocking
 * OkHttp GET to that request's scheme and host root, and it blocks the resource whenever that
 * probe fails or comes back without a Content-Type header. onPageStarted resets the error and
 * loading flags. The error callbacks set isErrorApp, and onPageFinished then reads it to decide
 * whether the web view is shown. Until setOnLoaderListenerApp is called, every listener call is
 * skipped.
 */
package com.belvafen.contactus_app.config_app

import android.content.Context
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.net.URL

import okhttp3.OkHttpClient
import okhttp3.Request

class AppSecureWebViewClient(private val httpClientApp: OkHttpClient) : WebViewClient() {
    /**
     * Set true by onPageStarted and shouldOverrideUrlLoading, and cleared by the first intercepted
     * request after that, so onProgressApp(true) fires once per navigation rather than once per
     * resource.
     */
    var isLoadingStartApp: Boolean = true
    private var listenerApp: OnResultListenerApp? = null
    val localBlankApp = "file:///android_asset/myblank_apps.html"
    var isErrorApp: Boolean = false

    fun setOnLoaderListenerApp(loaderListenerApp: OnResultListenerApp) {
        this.listenerApp = loaderListenerApp
    }

    override fun shouldInterceptRequest(viewApp: WebView, interceptedRequestApp: WebResourceRequest): WebResourceResponse? {
        try {

            if (isLoadingStartApp) {
                listenerApp?.onProgressApp(true)
                isLoadingStartApp = false
            }
            // Probe the host root; a response without a content type hides the web view
            val urlApp = URL(interceptedRequestApp.url.toString())
            val baseUrlApp = "${urlApp.protocol}://${urlApp.host}"
            val requestApp = Request.Builder().url(baseUrlApp).build()
            val responseApp = httpClientApp.newCall(requestApp).execute()
            val contentType = responseApp.header(HEADER_CONTENT_TYPEApp)
            responseApp.close()
            if (contentType == null) {
                listenerApp?.showWebViewApp(false)
                // A non-null but empty response makes the WebView use it in place of the real
                // resource, so the resource never loads.
                return WebResourceResponse(null, null, null)
            } else {
                listenerApp?.onProgressApp(false)
            }
        } catch (ex: Exception) {
            // Any failure is treated like a missing Content-Type, including a malformed URL or a
            // network error from execute().
            listenerApp?.showWebViewApp(false)
            return WebResourceResponse(null, null, null)
        }
        // Returning null lets the WebView fetch the resource itself.
        return null
    }

    override fun onPageStarted(viewApp: WebView?, urlApp: String?, faviconApp: Bitmap?) {
        super.onPageStarted(viewApp, urlApp, faviconApp)
        isErrorApp = false
        isLoadingStartApp = true
    }

    override fun onPageFinished(viewApp: WebView?, urlApp: String?) {
        super.onPageFinished(viewApp, urlApp)
        // The local blank page is shown only after an error, so reaching it always hides the web
        // view whatever isErrorApp holds.
        if (urlApp.toString() == localBlankApp) {
            listenerApp?.showWebViewApp(false)
        } else {
            listenerApp?.showWebViewApp(!isErrorApp)
        }
        listenerApp?.onProgressApp(false)
    }

    override fun onReceivedError(viewApp: WebView?, requestApp: WebResourceRequest?, errorApp: WebResourceError?) {
        super.onReceivedError(viewApp, requestApp, errorApp)
        isErrorApp = true
        // Replaces the failed page with the bundled blank asset, which leads onPageFinished into
        // its hide branch.
        viewApp?.loadUrl(localBlankApp)
        // Exposes JavaScriptInterfaceApp to page script under the name "Android".
        viewApp?.addJavascriptInterface(JavaScriptInterfaceApp(viewApp.context), "Android")
    }

    override fun onReceivedHttpError(viewApp: WebView?, requestApp: WebResourceRequest?, errorResponseApp: WebResourceResponse?) {
        super.onReceivedHttpError(viewApp, requestApp, errorResponseApp)
        isErrorApp = true
        listenerApp?.onProgressApp(false)
    }

    override fun shouldOverrideUrlLoading(viewApp: WebView?, requestApp: WebResourceRequest?): Boolean {
        listenerApp?.onProgressApp(true)
        isLoadingStartApp = true
        // Null when the URL has no "query" parameter, and the listener still receives that null.
        val tag = requestApp?.url?.getQueryParameter("query")
        listenerApp?.onTagReceivedApp(tag)
        // The default WebViewClient returns false, so the WebView goes on to load the URL itself.
        return super.shouldOverrideUrlLoading(viewApp, requestApp)
    }

    inner class JavaScriptInterfaceApp(cApp : Context) {
        var mContextApp: Context = cApp;

        @JavascriptInterface
        fun showToastapp() {
            listenerApp?.showWebViewApp(false)
        }
    }

    interface OnResultListenerApp {
        fun onProgressApp(showApp: Boolean)
        fun onTagReceivedApp(tagApp: String?)
        fun showWebViewApp(showApp : Boolean)
    }

    companion object {
        const val HEADER_CONTENT_TYPEApp = "Content-Type"
    }
}
