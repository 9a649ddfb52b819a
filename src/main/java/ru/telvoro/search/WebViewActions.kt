package ru.telvoro.search

/**
 * Opens a web page for the search screen. onError runs when the page fails; onUrlNavigate gets
 * each URL the page navigates to and returns true when the URL was handled.
 */
interface WebViewActions {
    fun openWebView(url: String, onError: () -> Unit, onUrlNavigate: (String) -> Boolean)
}
