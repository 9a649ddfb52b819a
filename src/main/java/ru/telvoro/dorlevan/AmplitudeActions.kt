/*
 * Sends a named event together with a map of string parameters.
 */
package ru.telvoro.dorlevan

interface AmplitudeActions {
    fun sendEvent(event: String, params: Map<String, String>)
}
