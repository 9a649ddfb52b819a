/*
 * Hosts a Compose web-view screen with an optional app bar, and sends back navigation through the
 * page history before closing. onCreate styles the system bars and, only on a fresh start,
 * installs WebViewScreenHost. WebViewContent wraps WebViewScreen in a scaffold whose top bar is
 * Toolbar. A weak WebView reference and three companion callbacks hold the shared state, and
 * onDestroy clears all of them.
 */
package ru.telvoro.webview.presentation.ui.activity

import app.compat.applySystemBarColors
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import appbar.TopAppBarWithTexts
import app.navbar.ViennaDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import components.Divider
import app.compose7.ScaffoldLayout
import content.setComposeContent
import androidx.activity.enableEdgeToEdge
import loading.CircularProgress
import progress.ProgressSize
import resources.AppResources
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.core.view.CoreActivity
import strings.resolveString
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.connection.StringUtils
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import webviewres.StringResources
import java.lang.ref.WeakReference

class WebViewActivity : CoreActivity() {

    /**
     * Weak handle to the live WebView, read by onNavigationDone; while it is empty, back closes
     * the activity.
     */
    internal var webViewRef = WeakReference<WebView?>(null)

    private var isToolbarVisible = true
    private var isBackEnabled = true

    /**
     * Static callbacks shared by every instance; onDestroy resets all three to null, so none stays
     * reachable after an instance is destroyed.
     */
    internal companion object {

        @JvmField
        var onReloadCallback: (() -> Unit)? = null

        @JvmField
        var onErrorCallback: ((Any?) -> Unit)? = null

        @JvmField
        var onLinkCallback: ((Any?) -> Unit)? = null
    }

    override fun onVisible() {
        navigator.setRootHandler(this, true)
    }

    /**
     * Full-screen placeholder: a large progress indicator centred in a box that fills the given
     * modifier's bounds.
     */
    @Composable
    fun ContentLayout(modifier: Modifier = Modifier) {
        Box(modifier = modifier.fillMaxSize()) {
            CircularProgress(
                modifier = Modifier
                    .align(Alignment.Center),
                size = ProgressSize.LARGE,
            )
        }
    }

    @Composable
    fun Toolbar(model: WebViewModel.ToolbarModel?) {
        // A null model renders nothing, which leaves the scaffold's top bar empty.
        if (model == null) return

        // App bar stacked over a separator; an empty title counts as missing, and a null subtitle
        // drops the bottom line.
        Column {
            // Falls back to the default title when the model has none
            val title = model.title?.takeIf { !model.title.isNullOrEmpty() }
                ?: resolveString(StringResources.webview_title_telvoro_online)
            // The back click lambda is remembered per activity instance and calls
            // onNavigationDone, which steps back in web history or closes.
            TopAppBarWithTexts(
                modifier = Modifier
                    .s(),
                topText = AnnotatedText(title),
                bottomText = model.subtitle?.let { AnnotatedText(it) },
                navigationIcon = ViennaDefaultClickableIconModel(
                    painter = AppResources.getDrawableVector(ViennaIconIds.vienna_icon_back),
                    onClick = remember(this@WebViewActivity) { { onNavigationDone() } },
                ),
                labelStyle = ViennaDefaults.createLabelStyle(
                    topTextColor = ColorTokens.textPrimary,
                    bottomTextColor = ColorTokens.textSecondary,
                    iconColor = ColorTokens.iconPrimary,
                ),
            )
            Divider(
                color = ColorTokens.separator,
                thickness = 1,
            )
        }
    }

    @Composable
    fun WebViewContent(model: WebViewModel, onAction: (Any?) -> Unit) {
        // Local state, separate from the activity field of the same name; it starts true, survives
        // recomposition and is passed to WebViewScreen.
        val isToolbarVisible = remember { mutableStateOf(true) }

        ScaffoldLayout(
            topBar = {
                Toolbar(model.toolbarModel)
            },
            backgroundColor = ColorTokens.backgroundPrimary,
        ) { contentPadding ->
            WebViewScreen(
                webViewModel = model,
                contentPadding = contentPadding,
                isToolbarVisible = isToolbarVisible,
                onAction = onAction,
            )
        }
    }

    override fun onNavigationDone() {
        val webView = webViewRef.get()

        // Web history comes first; if the reference is empty or the page has no history, the
        // activity finishes and then notifies the superclass.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
            super.onNavigationDone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate and before any content is set.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // isDarkContent is the inverse of the dark-theme check: a light theme gets dark bar
        // content.
        applySystemBarColors(
            context = this,
            statusBarColorRes = ViennaColorIds.vienna_background_primary,
            navigationBarColorRes = ViennaColorIds.vienna_background_primary,
            backgroundColorRes = ViennaColorIds.vienna_background_primary,
            isDarkContent = !StringUtils.isDarkTheme(context = this),
        )

        // Content is installed only on a fresh start; when the activity is recreated from saved
        // state, this method sets no content.
        if (savedInstanceState == null) {
            setComposeContent {
                WebViewScreenHost(activity = this@WebViewActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Once the reference is cleared, a later onNavigationDone sees null and takes the finish
        // path.
        webViewRef.clear()

        onErrorCallback = null
        onReloadCallback = null
        onLinkCallback = null
    }
}
