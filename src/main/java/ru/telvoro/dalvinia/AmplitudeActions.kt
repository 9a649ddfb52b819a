/*
 * Contract for sending a named event with nullable parameter values.
 */
package ru.telvoro.dalvinia

interface AmplitudeActions {

    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
