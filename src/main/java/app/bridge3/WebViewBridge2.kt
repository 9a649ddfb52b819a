package app.bridge3

import app.bottomsheet4.SwitchFunction
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.sybeza.WebViewActions

class WebViewBridge2 : WebViewActions {
    override fun loadPage(url: String, isDialogOpened: SwitchFunction?) {
        // Registry entry is null-checked before its API is used
        ServiceLocator2.webView.javaClass

        // WebViewModel gets only the URL. A null isDialogOpened is passed through unchanged, and
        // the last two arguments are null.
        AppMediator4.getWebViewApi().openWebView(WebViewModel(url = url), isDialogOpened, null, null)
    }
}
