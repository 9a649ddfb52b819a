/*
 * Hands a deeplink string to the host app for routing.
 */
package ru.telvoro.insurancepolicy

interface DeepLinkActions {
    fun handleDeepLink(deeplink: String)
}
