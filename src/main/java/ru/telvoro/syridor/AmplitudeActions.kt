/*
 * Declares one callback that sends a named event with its property map.
 */
package ru.telvoro.syridor

interface AmplitudeActions {
    fun sendEvent(
        eventName: String,
        eventProperties: Map<String, Any?>
    )
}
