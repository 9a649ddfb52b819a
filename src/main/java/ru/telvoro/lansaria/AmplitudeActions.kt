/*
 * Declares one contract for sending a named event with an untyped parameter map.
 */
package ru.telvoro.lansaria

interface AmplitudeActions {

    fun sendEvent(eventName: String, params: Map<*, *>)
}
