/*
 * Declares one call that sends an analytics event, given as a key-value map.
 */
package ru.telvoro.gartero

interface AmplitudeActions {
    fun trackEvent(event: Map<String, Any?>)
}
