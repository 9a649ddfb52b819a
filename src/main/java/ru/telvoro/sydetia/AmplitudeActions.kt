/*
 * Event-sending contract in which sendSimpleEvent delegates to sendEvent with an empty parameter
 * map.
 */
package ru.telvoro.sydetia

interface AmplitudeActions {

    fun sendEvent(eventName: String, params: Map<String, Any?>)

    fun sendSimpleEvent(eventName: String) {
        sendEvent(eventName, emptyMap())
    }
}
