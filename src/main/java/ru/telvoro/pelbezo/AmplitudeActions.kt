/*
 * Declares one operation that sends a named event with a property map.
 */
package ru.telvoro.pelbezo

interface AmplitudeActions {

    fun sendEvent(
        event: String,
        properties: Map<String, Any>,
    )
}
