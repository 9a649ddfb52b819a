/*
 * Sends a named analytics event with an optional map whose values may be null.
 */
package ru.telvoro.teldedex

interface AmplitudeActions {
    fun sendEvent(name: String, properties: Map<String, Any?>?)
}
