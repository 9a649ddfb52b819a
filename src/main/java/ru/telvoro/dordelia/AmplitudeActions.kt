/*
 * Sends a named event with string parameters, where the name, map, keys and values may all be
 * null.
 */
package ru.telvoro.dordelia

public interface AmplitudeActions {
    public fun sendEvent(eventName: String?, params: Map<String?, String?>?)
}
