/*
 * Declares parameterless tracking hooks for curtain display and user clicks.
 */
package ru.telvoro.velveliaV2.infrastructure.analytics

interface AnalyticsEventHandler {
    fun trackCloseClick()
    fun trackCurtainShown()
    fun trackDeeplinkClick()
    fun trackOkClick()
    fun trackPushToggle()
}
