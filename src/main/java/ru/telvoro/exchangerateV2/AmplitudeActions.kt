/*
 * Declares an event-reporting contract, plus an extension that sends an event with no parameters.
 */
package ru.telvoro.exchangerateV2

interface AmplitudeActions {
    fun trackEvent(eventName: String)
    
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}

/**
 * Delegates to sendEvent with an empty map, not to trackEvent.
 */
fun AmplitudeActions.trackSimpleEvent(eventName: String) {
    sendEvent(eventName, emptyMap())
}
