/*
 * Opens a web view through the shared launcher by wrapping the URL in a WebViewModel and
 * forwarding the fail and success URL callbacks.
 */
package app.bridge3

import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.search.WebViewActions

class WebViewActionsImpl3: WebViewActions {
    override fun openWebView(
        url: String,
        processFailUrl: () -> Unit,
        processSuccessUrl: (String) -> Boolean
    ) {
        // The second positional argument is always null here, and the callbacks are passed by
        // name.
        WebViewLauncherProvider.getWebViewLauncher()
            .openWebView(
                WebViewModel(url = url),
                null,
                failUrlHandler = processFailUrl,
                successUrlHandler = processSuccessUrl
            )
    }
}
