/*
 * Declares sending a named event with a parameter map whose values cannot be null.
 */
package ru.telvoro.specialoffers

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any>)
}
