/*
 * Runs the ESIA login in a WebView inside Compose. It loads state.redirectSiteUrl, adding an
 * Authorization header when the state provides one. When a loaded URL contains "esia/callback",
 * the cookie for that URL is lightly decoded and sent as OnTokenReceived. Other finished pages, or
 * progress above 15, report OnPageSuccessfullyDownloaded. While state.isLoading is true, a dimmed
 * overlay with a spinner covers the page. On view destruction, the WebView data, web storage and
 * cookies are cleared.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import composeview.composeContent
import indicator.ProgressSize
import java.lang.ref.WeakReference
import progress.CircularProgress
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.presentation.model.EsiaEvent
import ru.telvoro.teldedex.presentation.model.EsiaState
import theme.ColorTokens as AppTheme
import loanform.EsiaViewModel

internal class EsiaWebViewFragment : CoreMvvmFragment<EsiaState, EsiaEvent, EsiaViewModel>() {

    override val viewModel: EsiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EsiaViewModel::class.java]
    }
    /**
     * Set when the WebView is created and read in onDestroyView. The weak reference keeps the
     * fragment from holding the view strongly.
     */
    internal var webView = WeakReference<WebView>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeContent(this) {
            // Recomposes whenever the view model emits a new state.
            val state by viewModel.state().collectAsState()
            Screen(state) { event -> sendEvent(event) }
        }

    @Composable
    fun Screen(state: EsiaState, onEvent: (EsiaEvent) -> Unit) {
        Content(state, onEvent)
    }

    @Composable
    private fun Content(state: EsiaState, onEvent: (EsiaEvent) -> Unit) {
        // Built again on every composition, but only used by loadUrl inside the factory. That
        // factory runs when AndroidView first creates the WebView, so later state changes do not
        // reload the page.
        val additionalHeaders = hashMapOf<String, String>().apply {
            state.headerToAdd?.let { headerValue ->
                put("Authorization", headerValue)
            }
        }
        val modifier = Modifier.fillMaxSize()
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    webView = WeakReference(this)
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            if (url != null) {
                                // This is a plain substring match, so any URL containing
                                // "esia/callback" counts as the callback.
                                if (url.contains("esia/callback")) {
                                    // If the URL has no cookies, getCookie gives null and no token
                                    // event is sent.
                                    CookieManager.getInstance().getCookie(url)?.also { cookie ->
                                        val strippedToken = cookie.replace("Bearer+", "Bearer ")
                                        val token = strippedToken
                                            .replace("%3A%3A", "::")
                                            .replace("%2C", ",")
                                            .replace(":[]", "")
                                        onEvent(
                                            EsiaEvent.OnTokenReceived(
                                                token = token,
                                                redirectUrl = url
                                            )
                                        )
                                    }
                                } else {
                                    onEvent(EsiaEvent.OnPageSuccessfullyDownloaded)
                                }
                            }
                        }
                    }
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            // newProgress runs from 0 to 100. Every update above 15 sends the
                            // event again, so the view model can get it many times per page.
                            if (newProgress > 15) {
                                onEvent(EsiaEvent.OnPageSuccessfullyDownloaded)
                            }
                            super.onProgressChanged(view, newProgress)
                        }
                    }
                    loadUrl(state.redirectSiteUrl, additionalHeaders)
                }
            },
            modifier = modifier,
        )

        // Drawn after the WebView in the same composition, so the overlay sits on top of it.
        if (state.isLoading) {
            LoadingOverlay(modifier)
        }
    }

    @Composable
    private fun LoadingOverlay(modifier: Modifier) {
        Box(
            modifier = modifier.background(AppTheme.overlayColor),
        ) {
            CircularProgress(
                modifier = Modifier.align(Alignment.Center),
                size = ProgressSize.Medium,
            )
        }
    }

    /**
     * The WebView is cleared before super.onDestroyView while it is still reachable. WebStorage
     * and CookieManager are process-wide, so every WebView in the app loses its storage and
     * cookies. removeAllCookies runs asynchronously, and flush then persists the cookie store.
     */
    override fun onDestroyView() {
        webView.get()?.clearCache(true)
        webView.get()?.clearFormData()
        webView.get()?.clearHistory()
        webView.get()?.clearSslPreferences()
        webView.clear()
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        super.onDestroyView()
    }
}
