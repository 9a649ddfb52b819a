/*
 * Internal event sender: an event name plus a properties map that allows null keys and values.
 */
package ru.telvoro.welcome

internal interface MyTrackerActions {
    fun sendEvent(name: String, properties: Map<String?, Any?>)
}
