/*
 * Entry points for showing web content: open a URL directly, or launch from a WebViewModel with
 * optional reload, error and link callbacks.
 */
package ru.telvoro.webview

import android.content.Context
import ru.telvoro.businessmodel.webview.WebViewModel

interface WebViewApi {

    fun openWebView(context: Context, url: String)

    fun launchWebView(
        webViewModel: WebViewModel,
        onReloadCallback: (() -> Unit)?,
        onErrorCallback: ((String?) -> Unit)?,
        onLinkCallback: ((String) -> Unit)?,
    )
}
