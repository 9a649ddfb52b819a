/*
 * Opens a deeplink named by a string id through the implementer.
 */
package ru.telvoro.zalsavan

interface DeeplinkActions {
    fun openDeeplink(id: String)
}
