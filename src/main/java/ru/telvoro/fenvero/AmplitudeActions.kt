/*
 * Declares one callback that sends a named event with a property map.
 */
package ru.telvoro.fenvero

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventProperties: Map<String, Any>)
}
