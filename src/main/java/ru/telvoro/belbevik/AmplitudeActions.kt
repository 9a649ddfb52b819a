/*
 * Sends a named event with a map of string parameters, returning nothing.
 */
package ru.telvoro.belbevik

interface AmplitudeActions {
    fun sendEvent(event: String, params: Map<String, String>)
}
