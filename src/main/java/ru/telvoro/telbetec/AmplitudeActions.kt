/*
 * Sends a named analytics event; the params map is nullable, so an event can be sent with no
 * parameters.
 */
package ru.telvoro.telbetec

interface AmplitudeActions {

    fun sendEvent(name: String, params: Map<String, String>?)
}
