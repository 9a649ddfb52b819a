/*
 * Opening a URL wraps it in a WebViewModel and passes it to AppMediator4's web view API, with the
 * other three arguments null.
 */
package app.bridge3

import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.mimemex.WebViewActions

class WebViewNavigator : WebViewActions {

    override fun openUrl(url: String) {
        AppMediator4.getWebViewApi().launchWebView(
            WebViewModel(url = url),
            null,
            null,
            null,
        )
    }
}
