/*
 * Analytics hook that sends a named event with optional key-value properties.
 */
package ru.telvoro.insurancepolicy

interface AmplitudeActions {
    fun trackEvent(eventName: String, vararg properties: Pair<String, Any?>)
}
