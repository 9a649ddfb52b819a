/*
 * Records two deeplink analytics signals: a link being opened and an error.
 */
package ru.telvoro.deeplink.infrastructure.analytics

interface DeeplinkAnalytics {
    fun trackDeeplinkOpened()
    fun trackDeeplinkError()
}
