/*
 * Contract for sending a named analytics event with nullable attribute values.
 */
package ru.telvoro.privilege

interface AmplitudeActions {
    fun sendEvent(name: String, attributes: Map<String, Any?>)
}
