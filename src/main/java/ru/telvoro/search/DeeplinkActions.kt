package ru.telvoro.search

/**
 * Opens a deeplink found in a search result.
 */
interface DeeplinkActions {
    fun openDeeplink(deeplinkUrl: String)
}
