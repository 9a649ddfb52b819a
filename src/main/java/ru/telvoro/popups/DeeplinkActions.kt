/*
 * Opens a deeplink that is given as a plain string.
 */
package ru.telvoro.popups

interface DeeplinkActions {
    fun openDeeplink(deeplink: String)
}
