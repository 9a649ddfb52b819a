/*
 * Contract that receives a deeplink string and handles it.
 */
package ru.telvoro.vellavio

interface DeeplinkActions {

    fun handleDeeplink(deeplink: String)
}
