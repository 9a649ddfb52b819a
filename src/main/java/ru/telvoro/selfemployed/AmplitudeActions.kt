/*
 * Analytics contract; sendEventWithoutParams sends the event with an empty parameter map.
 */
package ru.telvoro.selfemployed

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any>)
    fun sendEventWithoutParams(eventName: String) {
        sendEvent(eventName, mapOf())
    }
}
