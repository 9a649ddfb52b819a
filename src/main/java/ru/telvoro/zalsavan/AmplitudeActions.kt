/*
 * Sends a named event with a map of parameters to the implementer.
 */
package ru.telvoro.zalsavan

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
