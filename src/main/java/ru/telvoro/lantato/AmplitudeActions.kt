/*
 * Contract for reporting a named event with string-valued parameters.
 */
package ru.telvoro.lantato

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, String>)
}
