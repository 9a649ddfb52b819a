/*
 * Declares one call that sends a named event whose parameter values are non-null.
 */
package ru.telvoro.zallelix.di

public interface AmplitudeActions {
    public fun sendEvent(eventName: String, params: Map<String, Any>)
}
