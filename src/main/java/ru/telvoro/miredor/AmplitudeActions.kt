/*
 * Sends a named analytics event with a map of non-null parameter values.
 */
package ru.telvoro.miredor

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventParams: Map<String, Any>)
}
