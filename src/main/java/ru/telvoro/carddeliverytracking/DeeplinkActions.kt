/*
 * Declares one call that takes a deeplink URL as a plain string.
 */
package ru.telvoro.carddeliverytracking

interface DeeplinkActions {

    fun openDeeplink(url: String)
}
