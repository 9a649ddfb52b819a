/*
 * Event-sending contract; properties default to an empty map when omitted.
 */
package ru.telvoro.cardless

interface AmplitudeActions {
    fun sendEvent(
        event: String,
        properties: Map<String, String> = emptyMap()
    )
}
