/*
 * Connects the ESIA web view to its fragment: it hides the spinner when a page finishes, reports
 * HTTP errors on the main frame to the view model, and leaves every URL override decision to the
 * fragment's shouldOverrideUrl.
 */
package app.milarel.ui

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging2.LoggerHolder
import ru.telvoro.sybeza.presentation.model.esia.EsiaEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageEsiaFragment
import ru.telvoro.uiext.setShownState

internal class EsiaWebViewClient(private val fragment: MortgageEsiaFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Any exception raised while reaching the spinner is logged as a warning instead of
        // propagating out of the callback.
        try {
            fragment.viewBinding.spinner.setShownState(false)
        } catch (ex: Exception) {
            LoggerHolder.logWarn(ex.message)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Errors from subresources are ignored; only a failing main document raises the error
        // event and stops loading.
        if (request != null && request.isForMainFrame) {
            fragment.viewModel.perform(EsiaEvent.ShowHttpError)
            view?.stopLoading()
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return fragment.shouldOverrideUrl(request?.url)
    }

    /**
     * The String overload goes through the same fragment check by parsing the URL into a Uri; a
     * null URL becomes a null Uri.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return fragment.shouldOverrideUrl(url?.let { Uri.parse(it) })
    }
}
