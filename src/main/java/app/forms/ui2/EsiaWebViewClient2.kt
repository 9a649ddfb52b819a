/*
 * Forwards WebView callbacks to the OcrEsiaWebViewFragment view model as OcrEvent values: a
 * finished page, an HTTP error on the main frame, and each URL the WebView is about to load. Both
 * URL hooks return false, so navigation stays with the WebView and the view model only observes
 * it.
 */
package app.forms.ui2

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.telvoro.teldedex.presentation.model.ocr.OcrEvent
import ru.telvoro.teldedex.presentation.ui.fragment.OcrEsiaWebViewFragment

internal class EsiaWebViewClient2(private val fragment: OcrEsiaWebViewFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.viewModel.handleViewEvent(OcrEvent.EsiaPageLoaded)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Only main-frame errors are reported. Failures of subresources such as images or scripts
        // are ignored. The status code is null when no response object is given.
        if (request?.isForMainFrame == true) {
            fragment.viewModel.handleViewEvent(
                OcrEvent.EsiaHttpError(
                    errorResponse?.statusCode,
                    request.url.toString()
                )
            )
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Defers to the base WebViewClient, whose default behaviour cancels the load on an SSL
        // error.
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let {
            fragment.viewModel.handleViewEvent(OcrEvent.EsiaRedirectedUrl(it.toString()))
        }
        return false // the WebView loads the URL itself
    }

    /**
     * This is the older string overload, kept so that platforms calling it report the same
     * redirect event as the request-based overload.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            fragment.viewModel.handleViewEvent(OcrEvent.EsiaRedirectedUrl(it))
        }
        return false // the WebView loads the URL itself
    }
}
