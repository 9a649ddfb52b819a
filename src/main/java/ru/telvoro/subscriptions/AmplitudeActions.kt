/*
 * Sends a named analytics event with an optional parameter map; both may be null.
 */
package ru.telvoro.subscriptions

public interface AmplitudeActions {
    public fun sendEvent(eventName: String?, eventParams: Map<String?, Any?>?)
}
