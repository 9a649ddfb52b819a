/*
 * Hosts a WebView inside Compose that opens state.webProofIncome with an Authorization header
 * taken from state.csaConfirm. While state.isLoading is true, a progress overlay covers the page.
 * State arrives as LiveData observed in Compose, and events go back through viewModel::perform;
 * the page-finished callback reports WebPageLoading(false). In onDestroyView, a weak reference to
 * the created WebView is used to wipe its cache, form data, history and SSL choices. After that,
 * all web storage and cookies are deleted.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import composeview.composeView
import app.personinfo.ui.ViewModelInitializer
import progress.ProgressLoader
import progressstyle.LoaderStyle
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.presentation.model.ocr.OcrEvent
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState
import theme.ColorTokens
import loanform.OcrScreenViewModel
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

internal class OcrEsiaWebViewFragment :
    CoreMvvmFragment<OcrScreenState, OcrEvent, OcrScreenViewModel>() {

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 26))

    /**
     * The WebView is held weakly so this field does not keep it alive. The field is empty until
     * the AndroidView factory creates a WebView, and it is replaced each time the factory runs.
     */
    internal var webViewRef: WeakReference<WebView?> = WeakReference(null)

    override val viewModel: OcrScreenViewModel
        get() = viewModelLazy.value as OcrScreenViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Init is the value used until the LiveData emits, so the first composition already
            // has a state to render.
            val state by viewModel.state().observeAsState(OcrScreenState.Init)
            EsiaScreen(state, viewModel::perform)
        }
    }

    @Composable
    fun EsiaScreen(
        state: OcrScreenState,
        handleEvent: (OcrEvent) -> Unit
    ) {
        EsiaContent(state, handleEvent)
    }

    @Composable
    private fun EsiaContent(
        state: OcrScreenState,
        handleEvent: (OcrEvent) -> Unit
    ) {
        val headers = HashMap<String, String>()
        headers["Authorization"] = state.csaConfirm
        val modifier = Modifier.fillMaxSize()

        // AndroidView runs its factory once per created view, so the URL and header are taken from
        // the state at that moment. Later state changes only affect the loading overlay.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    @Suppress("SetJavaScriptEnabled")
                    settings.apply {
                        // JavaScript and DOM storage are turned on for the loaded page. DOM
                        // storage is also what WebStorage.deleteAllData clears in onDestroyView.
                        javaScriptEnabled = true
                        domStorageEnabled = true
                    }
                    // onPageFinished can fire for each page load, including redirects, so
                    // WebPageLoading(false) may be sent more than once.
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            handleEvent(OcrEvent.WebPageLoading(false))
                        }
                    }
                    settings.javaScriptCanOpenWindowsAutomatically = true

                    webViewRef = WeakReference(this)
                    // The reference is stored before the load starts, so it is set before any page
                    // callback fires.
                    loadUrl(state.webProofIncome, headers)
                }
            }
        )

        // The overlay is emitted after the AndroidView and shares its fill-size modifier, so it
        // draws over the whole page.
        if (state.isLoading) {
            LoadingBox(modifier)
        }
    }

    @Composable
    private fun LoadingBox(modifier: Modifier) {
        Box(
            modifier = modifier.background(ColorTokens.backgroundOverlay(), RectangleShape)
        ) {
            ProgressLoader(
                modifier = Modifier.align(Alignment.Center),
                style = LoaderStyle.PRIMARY
            )
        }
    }

    /**
     * WebStorage and CookieManager are process-wide, so this also removes storage and cookies set
     * by any other WebView in the app. The cleanup runs before super.onDestroyView.
     */
    override fun onDestroyView() {
        webViewRef.get()?.run {
            clearCache(true)
            clearFormData()
            clearHistory()
            clearSslPreferences()
        }
        // After clearing, the reference stays empty until a new view's factory runs.
        webViewRef.clear()
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().apply {
            // Passing null skips the completion callback. flush then writes the cookie removal to
            // persistent storage.
            removeAllCookies(null)
            flush()
        }
        super.onDestroyView()
    }

}
