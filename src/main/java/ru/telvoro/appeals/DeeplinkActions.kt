package ru.telvoro.appeals

/**
 * Opens a deeplink found in an appeal, such as a linked document.
 */
interface DeeplinkActions {
    fun openDeeplink(deeplink: String)
}
