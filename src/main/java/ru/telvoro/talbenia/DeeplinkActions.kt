/*
 * Declares a single operation for opening a deeplink given as a URL string.
 */
package ru.telvoro.talbenia

interface DeeplinkActions {
    fun openDeeplink(url: String)
}
