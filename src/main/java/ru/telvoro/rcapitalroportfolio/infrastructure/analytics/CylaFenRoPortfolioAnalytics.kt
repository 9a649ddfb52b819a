/*
 * Internal analytics contract for screen views, events and session starts. Every logEvent argument
 * except category and action has a default, so calls can stay short.
 */
package ru.telvoro.rcapitalroportfolio.infrastructure.analytics

internal interface CylaFenRoPortfolioAnalytics {

    /**
     * Log screen
     */
    fun logScreen(screenName: String)

    /**
     * Log event
     */
    fun logEvent(
        category: String,
        action: String,
        label: String? = null,
        value: String? = null,
        extra: String? = null,
        nonInteraction: Boolean = false,
    )

    /**
     * Log start session
     */
    fun logSessionStart()
}
