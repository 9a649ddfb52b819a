/*
 * Contract for opening a deeplink passed as a plain string.
 */
package ru.telvoro.galrodex

interface DeeplinkActions {
    fun openDeeplink(deeplink: String)
}
