package ru.telvoro.valvorio

/**
 * Sends a named event whose property map, and each of its values, may be null.
 */
interface AmplitudeActions {
    fun sendEvent(name: String, properties: Map<String, Any?>?)
}
