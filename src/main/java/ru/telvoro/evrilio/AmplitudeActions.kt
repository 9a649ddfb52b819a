/*
 * Declares a contract for emitting an event, given its code and a parameter map.
 */
package ru.telvoro.evrilio

interface AmplitudeActions {
    fun sendEvent(
        code: String,
        eventParams: Map<String, Any>
    )
}
