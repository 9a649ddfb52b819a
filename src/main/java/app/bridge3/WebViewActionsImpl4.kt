/*
 * Opens a web view for the given URL through AppMediator4's web view API. The key dispatcher is
 * wrapped in a lambda that invokes it, and the last two arguments are null.
 */
package app.bridge3

import app.ui.callbacks.ActionDispatcher
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.openloan.WebViewActions

class WebViewActionsImpl4 : WebViewActions {
    override fun loadUrl(url: String, key: ActionDispatcher) {
        AppMediator4.getWebViewApi()
            .launchWebView(
                WebViewModel(url = url),
                { key() },
                null,
                null,
            )
    }
}
