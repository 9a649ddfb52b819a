/*
 * Declares one call that sends a named analytics event with parameters.
 */
package ru.telvoro.qualetra

interface AmplitudeActions {
    fun sendEvent(event: String, param: Map<*, *>)
}
