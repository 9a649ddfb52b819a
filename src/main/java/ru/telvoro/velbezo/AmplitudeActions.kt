/*
 * Sends a named analytics event with optional key-value properties attached.
 */
package ru.telvoro.velbezo

interface AmplitudeActions {

    fun trackEvent(eventName: String, vararg eventProperties: Pair<String, Any>)
}
