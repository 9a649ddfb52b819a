/*
 * Contract for sending a named event with an optional, nullable map of parameters.
 */
package ru.telvoro.carddetailsv2

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any>?)
}
