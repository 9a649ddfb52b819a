/*
 * Declares one call that sends a named analytics event with an untyped map of parameters.
 */
package ru.telvoro.cylevia

interface AmplitudeActions {

    fun sendEvent(eventName: String, params: Map<*, *>)
}
