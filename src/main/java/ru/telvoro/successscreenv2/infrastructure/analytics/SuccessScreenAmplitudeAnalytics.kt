/*
 * Analytics calls for the screen-shown, close and banner-click events.
 */
package ru.telvoro.successscreenv2.infrastructure.analytics

public interface SuccessScreenAmplitudeAnalytics {
    public fun sendScreenShown(): Unit
    public fun sendClose(): Unit
    public fun sendBannerClick(): Unit
}
