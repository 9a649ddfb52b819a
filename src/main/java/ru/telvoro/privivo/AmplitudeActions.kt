package ru.telvoro.privivo

// Sends an event without any properties
fun AmplitudeActions.sendEvent(eventName: String) {
    // This overload always passes an empty map, never null, as properties.
    sendEvent(eventName, emptyMap<Any, Any>())
}

interface AmplitudeActions {
    fun sendEvent(eventName: String, properties: Map<*, *>)
}
