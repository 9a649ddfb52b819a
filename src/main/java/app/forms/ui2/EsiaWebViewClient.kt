/*
 * Reports WebView progress to the fragment's view model as EsiaEvent values. It reports each
 * finished page, HTTP errors only for the main frame, and every URL the WebView is about to
 * navigate to. Both shouldOverrideUrlLoading overloads report the URL and return false, so the
 * WebView itself performs the load. The string overload serves platform versions that do not call
 * the WebResourceRequest variant.
 */
package app.forms.ui2

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.telvoro.teldedex.presentation.model.EsiaEvent
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaWebViewFragment

/**
 * WebView client for [EsiaWebViewFragment].
 */
class EsiaWebViewClient(
    val fragment: EsiaWebViewFragment
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Fires for every finished page, including redirect targets, so the view model may see it
        // several times per flow.
        fragment.viewModel.handleViewEvent(EsiaEvent.EsiaPageLoaded)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Errors for subresources such as images or scripts are ignored, so that they do not count
        // as a failed page.
        if (request?.isForMainFrame == true) {
            // responseCode is null when the WebView supplies no response object.
            fragment.viewModel.handleViewEvent(
                EsiaEvent.EsiaHttpError(
                    responseCode = errorResponse?.statusCode,
                    url = request.url.toString()
                )
            )
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val errorDescription = error.certificate.issuedBy.cName

        if (errorDescription.contains("Sample Trust Bank")) {
            handler.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request or URL is not reported, and the load still goes ahead.
        request?.url?.also { url ->
            fragment.viewModel.handleViewEvent(EsiaEvent.EsiaRedirectedUrl(url.toString()))
        }

        // Returning false means the URL is only observed and is not intercepted.
        return false
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.also {
            fragment.viewModel.handleViewEvent(EsiaEvent.EsiaRedirectedUrl(it))
        }

        return false
    }
}
