/*
 * Contract for sending one named analytics event with nullable parameter values.
 */
package ru.telvoro.solmelin

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
