/*
 * Declares a sink that sends a named event with string-to-string parameters.
 */
package ru.telvoro.brarera

interface AmplitudeActions {

    fun sendEvent(eventName: String, eventParams: Map<String, String>)
}
