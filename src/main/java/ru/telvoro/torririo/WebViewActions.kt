/*
 * Outward action to open a URL; both mode and callback are WebLinkHandler values.
 */
package ru.telvoro.torririo

import app.torririo.WebLinkHandler

interface WebViewActions {
    /**
     * Открыть страницу по ссылке
     */
    fun openWebPage(
        url: String,
        mode: WebLinkHandler,
        callback: WebLinkHandler,
    )
}
