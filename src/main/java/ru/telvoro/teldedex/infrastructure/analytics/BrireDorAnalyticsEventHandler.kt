/*
 * Contract for sending a named analytics event with parameters.
 */
package ru.telvoro.teldedex.infrastructure.analytics

interface BrireDorAnalyticsEventHandler {

    fun trackEvent(event: String, params: Map<String, Any>)
}
