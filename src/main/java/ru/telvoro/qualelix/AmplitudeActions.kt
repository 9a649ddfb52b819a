/*
 * Declares event sending by name, with nullable properties whose values may be any type.
 */
package ru.telvoro.qualelix

interface AmplitudeActions {
    fun sendEvent(eventName: String, properties: Map<String, Any>?)
}
