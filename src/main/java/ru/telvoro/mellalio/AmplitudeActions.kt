/*
 * Sends a named analytics event with a map of non-null property values.
 */
package ru.telvoro.mellalio

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventProperties: Map<String, Any> )
}
