/*
 * Contract for opening a deeplink that is given as a raw string.
 */
package ru.telvoro.soldetra

interface DeeplinkActions {

    fun openDeeplink(deeplink: String)
}
