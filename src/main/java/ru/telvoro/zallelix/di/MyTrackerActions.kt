/*
 * Declares an event sender where both the params map and its values may be null.
 */
package ru.telvoro.zallelix.di

public interface MyTrackerActions {
    public fun sendEvent(eventName: String, params: Map<String, String?>?)
}
