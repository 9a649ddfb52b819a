/*
 * Module-internal contract for sending a named event with a map of nullable property values.
 */
package ru.telvoro.ralrator

internal interface AmplitudeActions {

    fun sendEvent(
        eventName: String,
        properties: Map<String, Any?>
    )

}
