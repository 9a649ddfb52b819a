/*
 * Forwards WebView navigation and error callbacks to one of two hosts chosen by mode. onStarted
 * and host are untyped and cast inside every callback, so a mode that does not match the objects
 * passed in fails with ClassCastException only when the callback fires. In mode 0 results go
 * through static callbacks on WebViewActivity, and flags on the activity instance keep some of
 * them to a single call. In other modes URLs and errors become events on the fragment's viewModel,
 * which also decides overrides.
 */
package app.webview2

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import app.ixberix.events.EsiaRedirectedUrlEvent
import app.ixberix.events.HttpErrorEvent
import ru.telvoro.ixberix.presentation.ui.fragment.IxberixWebViewFragment
import ru.telvoro.webview.presentation.ui.activity.WebViewActivity

/**
 * Client shared by two screens: mode 0 serves [WebViewActivity] with [onStarted] a `() -> Unit`,
 * any other mode serves [IxberixWebViewFragment] with [onStarted] a `MutableState<Boolean>`.
 */
@Suppress("UNCHECKED_CAST")
class WebViewClientAdapter(
    val mode: Int,
    val onStarted: Any?,
    val host: Any?,
) : WebViewClient() {
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        when (mode) {
            // In other modes the shared state is reset to false at the start of every page load.
            0 -> (onStarted as () -> Unit)()
            else -> (onStarted as MutableState<Boolean>).value = false
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (mode) {
            0 -> {
                val activity = host as WebViewActivity
                // isToolbarVisible gates the reload callback: it fires once and then stays off
                // until something sets the flag true again.
                if (activity.isToolbarVisible) {
                    WebViewActivity.onReloadCallback?.invoke()
                    activity.isToolbarVisible = false
                }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean = when (mode) {
        // Returns true only when a link callback is registered and returns true; with no callback
        // the WebView loads the URL itself. A null url reaches the callback as the string "null".
        0 -> WebViewActivity.onLinkCallback?.invoke(url.toString()) ?: false
        else -> {
            // Every non-null URL is reported as a redirect event before the viewModel decides; a
            // null URL is never overridden.
            val uri = if (url != null) Uri.parse(url) else null
            val fragment = host as IxberixWebViewFragment
            if (uri != null) {
                fragment.viewModel.onEvent(EsiaRedirectedUrlEvent(uri))
                fragment.viewModel.shouldOverrideUrl(uri)
            } else {
                false
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean = when (mode) {
        // Same as the String overload; a null request gives the callback the string "null".
        0 -> WebViewActivity.onLinkCallback?.invoke(request?.url.toString()) ?: false
        else -> {
            val fragment = host as IxberixWebViewFragment
            val url = request?.url
            if (url != null) {
                fragment.viewModel.onEvent(EsiaRedirectedUrlEvent(url))
                fragment.viewModel.shouldOverrideUrl(url)
            } else {
                false
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        when (mode) {
            0 -> {
                val activity = host as WebViewActivity
                // Only main-frame failures count, so failed subresources such as images are
                // ignored, and isBackEnabled limits the report to once. The callback gets
                // errorResponse's toString output, not the response body.
                if (activity.isBackEnabled && request != null && request.isForMainFrame) {
                    WebViewActivity.onErrorCallback?.invoke(errorResponse.toString())
                    activity.isBackEnabled = false
                }
            }
            else -> if (request != null && request.isForMainFrame) {
                (host as IxberixWebViewFragment).viewModel.onEvent(HttpErrorEvent)
            }
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Keeps WebViewClient's default handling, which cancels the load on an SSL error.
        super.onReceivedSslError(view, handler, error)
    }
}
