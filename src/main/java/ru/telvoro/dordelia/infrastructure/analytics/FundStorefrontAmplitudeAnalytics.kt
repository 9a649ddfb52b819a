/*
 * Declares a single hook for reporting a named event tied to a deeplink screen.
 */
package ru.telvoro.dordelia.infrastructure.analytics

import app.deeplink.screens.DeeplinkScreen

internal interface FundStorefrontAmplitudeAnalytics {
    fun trackEvent(screen: DeeplinkScreen, name: String)
}
