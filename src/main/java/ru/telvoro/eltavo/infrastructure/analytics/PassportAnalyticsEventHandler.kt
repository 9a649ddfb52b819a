/*
 * Declares the callbacks run when the passport screen opens and closes.
 */
package ru.telvoro.eltavo.infrastructure.analytics

interface PassportAnalyticsEventHandler {

    fun onScreenOpened()
    fun onScreenClosed()
}
