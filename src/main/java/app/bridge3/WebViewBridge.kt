/*
 * Opens a web view for a URL through the web-view API. The URL is wrapped in a WebViewModel, null
 * is passed as the second argument, and the optional card and account top-up handlers are passed
 * on unchanged, so either of them may be null.
 */
package app.bridge3

import ralbelio.RalbeLioHandler
import cardtopup.CardTopUpHandler
import ru.telvoro.appeals.WebViewActions
import ru.telvoro.businessmodel.webview.WebViewModel

class WebViewBridge : WebViewActions {

    override fun openWebView(
        url: String,
        onClickTopUpWithCard: CardTopUpHandler?,
        onClickTopUpWithAccount: RalbeLioHandler?
    ) =
        WebViewDependencies.getWebViewApi().open(
            WebViewModel(url = url),
            null,
            onClickTopUpWithCard,
            onClickTopUpWithAccount,
        )
}
