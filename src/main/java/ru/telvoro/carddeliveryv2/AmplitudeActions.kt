/*
 * Declares one call that sends a named analytics event with arbitrary, possibly null, parameters.
 */
package ru.telvoro.carddeliveryv2

interface AmplitudeActions {
    fun sendEvent(name: String, params: Map<String, Any?>)
}
