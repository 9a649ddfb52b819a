/*
 * Contract for sending a named analytics event with optional parameters.
 */
package ru.telvoro.vellavio

interface AmplitudeActions {

    fun sendEvent(
        event: String,
        params: Map<String, Any>?
    )
}
