/*
 * Declares a single deeplink handler that takes no arguments and returns nothing.
 */
package ru.telvoro.jalraria

interface DeeplinkActions {
    fun handleDeeplink()
}
