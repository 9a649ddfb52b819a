/*
 * Declares one call that sends a named event with an optional map of parameters.
 */
package ru.telvoro.dranevia

interface BrokerAppAmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any>?)
}
