/*
 * Sends an analytics event by name, with an optional parameters map.
 */
package ru.telvoro.notificationhistoryv2

interface AnalyticsActions {
    fun trackEvent(eventName: String, eventParams: Map<String, Any>?)
}
