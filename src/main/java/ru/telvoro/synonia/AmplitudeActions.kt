/*
 * Single-method contract for sending a named analytics event with its parameter map.
 */
package ru.telvoro.synonia

interface AmplitudeActions {
    fun sendEvent(event: String, params: Map<String, Any>)
}
