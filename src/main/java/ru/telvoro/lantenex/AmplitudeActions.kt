/*
 * Contract for sending a named analytics event with any number of key-value parameters, where
 * values may be null.
 */
package ru.telvoro.lantenex

/**
 * Amplitude analytics interface.
 */
interface AmplitudeActions {
    fun logEvent(eventName: String, vararg params: Pair<String, Any?>)
}
