/*
 * Opens a web page by wrapping the URL in a WebViewModel and handing it to the web view API
 * together with the optional fragment value provider and dialog action. The last positional
 * argument is null.
 */
package app.bridge3

import app.listeners.FragmentValueProvider
import app.marketplace2.MarketplaceDialogAction
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.plmarketplace.WebViewActions

public class WebViewActionsImpl2 : WebViewActions {
    override fun openWebPage(url: String, fragmentValueProvider: FragmentValueProvider?, action: MarketplaceDialogAction?) {
        ServiceLocator2.webView.javaClass
        AppMediator4
            .getWebViewApi()
            .openWebView(
                webViewModel = WebViewModel(url = url),
                fragmentValueProvider = fragmentValueProvider,
                action = action,
                null
            )
    }
}
