/*
 * Sends a named analytics event with an optional parameter map.
 */
package ru.telvoro.mirovan

interface AmplitudeActions {
    fun sendEvent(name: String, params: Map<String, Any>?)
}
