/*
 * Declares one callback that sends a named event with a map of nullable parameter values.
 */
package ru.telvoro.budget

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
