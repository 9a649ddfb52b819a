/*
 * Opens a deeplink that is passed in as a plain string.
 */
package ru.telvoro.elvaria

interface DeeplinkActions {
    fun openDeeplink(deeplink: String)
}
