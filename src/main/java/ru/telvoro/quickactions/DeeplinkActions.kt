package ru.telvoro.quickactions

/**
 * Deeplink действие — открытие диплинка.
 */
interface DeeplinkActions {

    /**
     * The link is a raw String, and this signature enforces no format.
     */
    fun openDeeplink(link: String)
}
