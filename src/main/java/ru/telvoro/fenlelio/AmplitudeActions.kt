/*
 * Declares one callback that accepts an event as a key-value map.
 */
package ru.telvoro.fenlelio

interface AmplitudeActions {

    fun sendEvent(body: Map<String, Any?>)
}
