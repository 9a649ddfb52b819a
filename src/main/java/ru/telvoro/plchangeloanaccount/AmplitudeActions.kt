/*
 * Sends a named analytics event with a map of nullable parameter values.
 */
package ru.telvoro.plchangeloanaccount

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
