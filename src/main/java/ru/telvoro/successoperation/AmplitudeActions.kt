/*
 * Contract for sending a named analytics event with an untyped parameter map.
 */
package ru.telvoro.successoperation

interface AmplitudeActions {
    fun sendEvent(name: String, params: Map<*, *>)
}
