/*
 * Sends one analytics event that is identified only by an integer id.
 */
package ru.telvoro.popups.infrastructure.analytics

public interface AmplitudeAnalyticsEventHandler {
    public fun sendEvent(
        analyticsEventId: Int,
    )

}
