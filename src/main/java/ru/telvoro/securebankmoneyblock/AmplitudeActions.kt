/*
 * Declares an event-sending contract; the single-argument overload forwards the name with an empty
 * parameter map.
 */
package ru.telvoro.securebankmoneyblock

interface AmplitudeActions {
    fun sendEvent(name: String, params: Map<String, Any>)
    fun sendEvent(name: String) = sendEvent(name, emptyMap())
}
