/*
 * Contract for sending a named analytics event with a map of parameters whose values may be null.
 */
package ru.telvoro.tortelix

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
