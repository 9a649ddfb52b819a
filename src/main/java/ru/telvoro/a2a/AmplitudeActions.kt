/*
 * Sends one named analytics event with a map of parameters.
 */
package ru.telvoro.a2a

interface AmplitudeActions {
    /**
     * Parameter values may be null.
     */
    fun sendEvent(eventId: String, eventParams: Map<String, Any?>)
}
