/*
 * Declares a single call for sending a named event with an untyped parameter map.
 */
package ru.telvoro.carddeliverytracking

interface AmplitudeActions {

    fun sendEvent(eventName: String, params: Map<*, *>)
}
