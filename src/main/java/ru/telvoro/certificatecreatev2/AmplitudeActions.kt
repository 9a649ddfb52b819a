/*
 * Sends a named analytics event together with a map of non-null property values.
 */
package ru.telvoro.certificatecreatev2

interface AmplitudeActions {
    fun sendEvent(eventName: String, properties: Map<String, Any>)
}
