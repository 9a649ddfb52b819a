/*
 * Passes a deeplink string to an implementation that handles it.
 */
package ru.telvoro.plmarketplace

interface DeeplinkActions {
    fun handleDeeplink(deeplink: String)
}
