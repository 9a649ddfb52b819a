/*
 * Contract for sending a named analytics event together with a map of parameters.
 */
package ru.telvoro.lorbevo

interface AmplitudeActions {
    fun sendEvent(eventName: String, parameters: Map<String, Any>)
}
