/*
 * Contract for sending a named analytics event whose params map, and its values, may be null.
 */
package ru.telvoro.receipt

interface AmplitudeActions {

    fun sendEvent(eventName: String, params: Map<String, Any?>?)
}
