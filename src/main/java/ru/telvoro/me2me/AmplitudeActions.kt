/*
 * Sends a named event with a map of properties.
 */
package ru.telvoro.me2me

interface AmplitudeActions {
    fun sendEvent(event: String, properties: Map<String, Any>)
}
