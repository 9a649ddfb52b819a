/*
 * Single-method contract for sending a named event with a map of non-null parameter values.
 */
package ru.telvoro.lanvanex

fun interface AmplitudeActions {
    fun sendEvent(eventName: String, eventParams: Map<String, Any>)
}
