/*
 * Declares a contract for reporting a named event with optional, nullable parameters.
 */
package ru.telvoro.melderix

interface AmplitudeActions {
    fun sendEvent(name: String, params: Map<String, Any?>?)
}
