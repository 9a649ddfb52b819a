/*
 * Contract for handling one analytics event; handleEvent takes no event data.
 */
package ru.telvoro.accounttransfers.infrastructure.analytics

interface AnalyticsEventHandler {
    fun handleEvent()
}
