/*
 * Contract for logging named analytics events and user properties; event property values may be
 * null, user property values may not.
 */
package ru.telvoro.balanceV2

interface AnalyticsActions {

    fun logEvent(eventName: String, eventProperties: Map<String, Any?>)

    fun logUserProperties(userProperties: Map<String, Any>)
}
