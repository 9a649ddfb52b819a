/*
 * Declares one hook for sending a named analytics event with parameters.
 */
package ru.telvoro.garronia

interface AmplitudeActions {

    fun sendEvent(name: String, params: Map<String, Any?>)
}
