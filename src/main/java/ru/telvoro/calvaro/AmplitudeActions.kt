/*
 * Declares one hook that sends a named event with nullable parameter values.
 */
package ru.telvoro.calvaro

interface AmplitudeActions {
    fun sendEvent(name: String, params: Map<String, Any?>)
}
