/*
 * Declares an analytics callback that sends a named event with properties of any key and value
 * type.
 */
package ru.telvoro.ixveren

interface AmplitudeActions {
    fun sendEvent(
        eventName: String,
        eventProps: Map<*, *>
    )
}
