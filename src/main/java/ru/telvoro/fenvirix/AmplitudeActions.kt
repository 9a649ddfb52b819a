/*
 * Contract for reporting screen views and named events with a property map.
 */
package ru.telvoro.fenvirix

interface AmplitudeActions {
    fun logScreen(screenName: String)
    fun sendEvent(eventName: String, properties: Map<String, Any>)
}
