/*
 * Defines analytics calls for events, screens, user identity, reset and boolean user properties.
 */
package ru.telvoro.a2d.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler {
    fun trackEvent(eventName: String)
    fun trackScreen(screenName: String)
    fun setUserId(userId: String)
    fun reset()
    fun setUserProperty(name: String, value: Boolean)
}
