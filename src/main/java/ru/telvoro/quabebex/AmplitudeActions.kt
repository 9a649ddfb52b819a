/*
 * Declares sending a named analytics event with an untyped parameter map.
 */
package ru.telvoro.quabebex

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<*, *>)
}
