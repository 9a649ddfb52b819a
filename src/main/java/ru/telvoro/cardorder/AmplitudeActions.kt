/*
 * Declares one hook that sends a named event with a map of nullable parameter values.
 */
package ru.telvoro.cardorder

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
