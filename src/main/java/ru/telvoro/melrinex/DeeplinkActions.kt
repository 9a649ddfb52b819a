/*
 * Declares a single-method, lambda-convertible action that opens a deeplink given as text.
 */
package ru.telvoro.melrinex

fun interface DeeplinkActions {

    fun openDeeplink(deeplink: String)
}
