/*
 * Callback contract that receives a deeplink string to open.
 */
package ru.telvoro.jalnorix

interface DeeplinkActions {

    /**
     * Открыть deeplink
     */
    fun onDeeplink(deeplink: String)
}
