/*
 * Declares the single call used to send a named event with a map of values.
 */
package ru.telvoro.eldalin

interface AmplitudeActions {
    fun sendEvent(name: String, event: Map<*, *>)
}
