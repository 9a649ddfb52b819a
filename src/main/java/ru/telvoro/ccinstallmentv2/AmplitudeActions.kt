/*
 * Sends a named event, with optional parameters that default to an empty map.
 */
package ru.telvoro.ccinstallmentv2

public interface AmplitudeActions {
    public fun sendEvent(eventName: String, params: Map<String, Any> = mapOf())
}
