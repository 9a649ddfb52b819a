package ru.telvoro.search

/**
 * Amplitude events of the search module, handed in by the app.
 */
interface AmplitudeActions {
    fun sendEvent(eventName: String, eventProperties: Map<String, Any>)

    /** Sends an event that carries a single value. */
    fun sendSimpleEvent(eventName: String, value: String)
}
