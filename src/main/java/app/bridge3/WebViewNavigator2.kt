/*
 * Opens a URL in the app web view with the success and fail link handlers passed through and no
 * close callback; the WebViewModel carries only the URL.
 */
package app.bridge3

import app.torririo.WebLinkHandler
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.torririo.WebViewActions

class WebViewNavigator2 : WebViewActions {

    override fun openWebPage(
        url: String,
        onSuccessUrl: WebLinkHandler?,
        onFailUrl: WebLinkHandler?,
    ) {
        AppMediator4.getWebViewApi().openWebView(
            webViewModel = WebViewModel(url = url),
            onClosed = null,
            onSuccessUrl = onSuccessUrl,
            onFailUrl = onFailUrl,
        )
    }

}
