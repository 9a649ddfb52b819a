/*
 * Sends a named event together with an untyped key-value parameter map.
 */
package ru.telvoro.cytelix

public interface AmplitudeActions {
    public fun sendEvent(eventName: String, params: Map<*, *>)
}
