package ru.telvoro.taxdeduction

/**
 * Analytics actions contract for Amplitude integration.
 */
interface AmplitudeActions {
    /**
     * The properties map is untyped, so the caller decides key and value types.
     */
    fun sendEvent(eventName: String, eventProperties: Map<*, *>)
}
