package ru.telvoro.alledex

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventParams: Map<String, Any>)

    // Sends an event without parameters
    fun sendSimpleEvent(eventName: String) {
        // Parameterless events still go through sendEvent, with an empty map, never null.
        sendEvent(eventName, emptyMap())
    }
}
