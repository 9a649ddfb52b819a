/*
 * Event-sending contract; sendSimpleEvent delegates to sendEvent with an empty parameter map.
 */
package ru.telvoro.galrodex

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any>)
    fun sendEventWithValue(name: String, value: String)
    fun sendSimpleEvent(eventName: String) {
        sendEvent(eventName, emptyMap())
    }
}
