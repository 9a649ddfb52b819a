/*
 * Sends a named analytics event; the values map may be null.
 */
package ru.telvoro.a3payment

interface AmplitudeActions {
    fun sendEvent(name: String, values: Map<String, Any>?)
}
