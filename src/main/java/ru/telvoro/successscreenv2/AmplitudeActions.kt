/*
 * Analytics contract that sends a named event with string-keyed parameters.
 */
package ru.telvoro.successscreenv2

public interface AmplitudeActions {
    public fun sendEvent(name: String, params: Map<String, Any>): Unit
}
