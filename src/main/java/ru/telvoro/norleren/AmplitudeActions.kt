/*
 * Forwards a named event with a map whose values may be null.
 */
package ru.telvoro.norleren

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventData: Map<String,Any?>)
}
