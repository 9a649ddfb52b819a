/*
 * Defines a single method that sends an event by name together with a map of parameters.
 */
package ru.telvoro.valbelix

fun interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<*, *>)
}
