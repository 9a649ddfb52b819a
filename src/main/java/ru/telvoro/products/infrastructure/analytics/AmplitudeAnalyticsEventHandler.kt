/*
 * Declares a single no-argument handleEvent call that returns nothing.
 */
package ru.telvoro.products.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler {
    fun handleEvent()
}
