/*
 * Opens the screen for a deeplink that is passed in as a raw string.
 */
package ru.telvoro.dorlevan

interface DeeplinkActions {
    fun openFromDeeplink(deeplink: String)
}
