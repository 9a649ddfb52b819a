/*
 * Declares a single action that opens a deeplink passed as a string.
 */
package ru.telvoro.brarera

interface AppActions {
    fun openDeeplink(deeplink: String)
}
