/*
 * Single event-tracking call taking the event as a map from String keys to non-null values.
 */
package ru.telvoro.deeplink

interface AmplitudeActions {
    fun trackEvent(event: Map<String, Any>)
}
