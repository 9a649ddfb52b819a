/*
 * Sends a named analytics event; params default to an empty map when omitted.
 */
package ru.telvoro.lansaria.infrastructure.analytics

interface LansaRiaAnalytics {

    fun sendEvent(eventName: String, params: Map<String, Any> = emptyMap())
}
