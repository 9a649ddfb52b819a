/*
 * Declares sending a named event together with an untyped key-value parameter map.
 */
package ru.telvoro.openloan

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<*, *>)
}
