/*
 * Single-method contract that hands a deeplink string to its implementer.
 */
package ru.telvoro.fenvirix

interface DeeplinkActions {
    fun openDeeplink(deeplink: String)
}
