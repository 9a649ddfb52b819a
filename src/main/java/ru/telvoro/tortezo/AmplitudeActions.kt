/*
 * Contract for sending a named analytics event with untyped parameters.
 */
package ru.telvoro.tortezo

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<*, *>)
}
