/*
 * Contract for sending a named analytics event with a map of nullable values.
 */
package ru.telvoro.torravan

interface AmplitudeActions {
    fun sendEvent(event: String, data: Map<String, Any?>)
}
