/*
 * Declares one method that logs a named event with a map of nullable values.
 */
package ru.telvoro.network

interface AmplitudeActions {

    fun logEvent(eventName: String, params: Map<String, Any?>)
}
