/*
 * Callbacks the storefront can trigger: close, refresh and show an error with a fallback message.
 * Others open a link, URL, tab, category, product or deep link.
 */
package ru.telvoro.storefront

interface StorefrontApi {
    fun openLink(url: String, lpc: String)
    fun closeStorefront()
    fun refresh()
    fun openTab(tabLabel: String)
    fun openUrl(url: String, lpc: String)
    fun showError(fallbackMessage: String)
    fun openProduct(entryPoint: String, gpc: String, lpc: String)
    fun openDeepLink(entryPoint: String, gpc: String, lpc: String, source: String)
    fun openCategory(categoryLabel: String)
}
