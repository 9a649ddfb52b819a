/*
 * Contract for sending a named event with a mutable parameter map.
 */
package ru.telvoro.refin

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: MutableMap<String, Any>)
}
