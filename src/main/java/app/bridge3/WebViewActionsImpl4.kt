package app.bridge3

import app.events6.MultiTargetHandler
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.openloan.WebViewActions

class WebViewActionsImpl4 : WebViewActions {
    override fun openUrl(url: String, key: MultiTargetHandler?) {
        // Only the URL is set on the model. The key is passed through, and the last two arguments
        // are always null.
        AppMediator4.getWebViewApi()
            .openWebView(
                WebViewModel(url = url),
                key,
                null,
                null,
            )
    }
}
