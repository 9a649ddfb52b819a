/*
 * Declares the analytics contract: initialization, screen tracking, events with property maps,
 * user id and user property updates, and error reporting.
 */
package ru.telvoro.amplitude

interface AmplitudeApi {

    fun init()

    fun trackScreen(screenName: String)

    fun setUserProperty(key: String, value: String)

    fun setUserId(userId: String?)

    fun clearUserId(userId: String?)

    fun trackEventWithProperties(eventName: String, params: Map<String, Any>)

    fun sendEvent(eventName: String, params: Map<String, Any?>)

    fun trackError(error: String)
}
