/*
 * Sends a named event with an optional map of nullable parameter values.
 */
package ru.telvoro.advent

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any?>?)
}
