/*
 * Declares one callback for sending a named event with a parameter map.
 */
package ru.telvoro.talbenia

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<*, *>)
}
