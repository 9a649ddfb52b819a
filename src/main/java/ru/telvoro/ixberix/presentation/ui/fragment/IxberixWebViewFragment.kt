/*
 * Shows a web page in a WebView embedded in Compose, with a progress indicator over it until the
 * page client reports the load finished. The view model's state chooses between a spinner and the
 * page at the state's URL, and page events from the client go to handlePageEvent. A weak reference
 * to the WebView lets a back press step through the page history first and send GoBack only when
 * there is no history left. That reference is cleared when the view is destroyed.
 */
package ru.telvoro.ixberix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import composeview.createComposeView
import events.GoBack
import app.ui.util.UiUtils
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixberix.presentation.event.IxberixWebViewViewEvent
import ru.telvoro.ixberix.presentation.state.IxberixWebViewState
import states.IxberixWebViewContent
import states.IxberixWebViewObject
import viewmodel.GosuslugiWebViewViewModel
import java.lang.ref.WeakReference

class IxberixWebViewFragment :
    CoreMvvmFragment<IxberixWebViewState, IxberixWebViewViewEvent, GosuslugiWebViewViewModel>() {

    private val screenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                addInitializer(GosuslugiWebViewViewModel::class) {
                    ModuleLocator.inject(owner = SCOPE)
                }
            }
        )[GosuslugiWebViewViewModel::class.java]
    }

    /**
     * Weak, so the fragment does not keep the WebView alive. It is set in the AndroidView factory
     * and holds null before the first page is built and after onDestroyView.
     */
    internal var webViewRef: WeakReference<WebView?> = WeakReference(null)

    /**
     * Always returns true, so the back press counts as handled. Either the WebView steps back in
     * its history or, with no WebView or no history, GoBack goes to the view model.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        val webView = webViewRef.get()
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        viewModel.handleViewEvent(GoBack)
        return true
    }

    override val viewModel: GosuslugiWebViewViewModel get() = screenViewModel

    @Composable
    fun showState(
        state: IxberixWebViewState,
        onPageEvent: (IxberixPageEvent) -> Unit,
    ) {
        // A content state passes its URL to showWebView.
        when (state) {
            IxberixWebViewObject.INSTANCE -> UiUtils.CircularProgressIndicator(null, null)
            is IxberixWebViewContent -> showWebView(
                url = state.url,
                onPageEvent = onPageEvent
            )
        }
    }

    @Composable
    private fun showWebView(
        url: String,
        onPageEvent: (IxberixPageEvent) -> Unit,
    ) {
        // Remembered across recompositions and starts true. Only the client's completion lambda
        // sets it false, so the spinner stays over the page until then.
        var loading by remember { mutableStateOf(true) }
        AndroidView(
            modifier = j2_2.t(b3_2.c),
            factory = { context ->
                WebView(context).apply {
                    // getIxberixWebViewClient gets the page-event callback and a lambda that, when
                    // called, clears loading and hides the spinner.
                    webViewClient = getIxberixWebViewClient(onPageEvent) {
                        loading = false
                    }
                    // Captured inside the factory because this is where the WebView instance is
                    // created.
                    webViewRef = WeakReference(this)
                    // JavaScript and DOM storage are enabled before loadUrl, so the first page
                    // loads with them.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    loadUrl(url)
                }
            },
            update = { webView ->
                if (webView.url != url) {
                    // update runs on recomposition. Reloading only when the current URL differs
                    // avoids restarting the page on every pass. A page whose URL has changed, for
                    // example after a redirect, is loaded from the state URL again on the next
                    // update.
                    webView.loadUrl(url)
                }
            }
        )
        if (loading) {
            UiUtils.CircularProgressIndicator(null, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // state is read as a property here, and handlePageEvent is passed as a function reference
        // so every page event reaches the view model.
        showState(
            state = screenViewModel.state,
            onPageEvent = screenViewModel::handlePageEvent
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After clearing, isClosingAccountSuccessScreen sends GoBack until a new page view is
        // built.
        webViewRef.clear()
    }
}
