/*
 * Contract for forwarding an analytics event given as an untyped map.
 */
package ru.telvoro.dalrarix

interface AmplitudeActions {
    fun sendAnalyticsEvent(tracker: Map<*, *>)
}
