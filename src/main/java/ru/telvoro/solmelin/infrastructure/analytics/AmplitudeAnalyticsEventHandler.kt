/*
 * Declares analytics callbacks reported across a screen flow's lifecycle, from view and start to
 * finish, errors and retries.
 */
package ru.telvoro.solmelin.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler {

    fun trackScreenView()

    fun trackStart()

    fun trackToggle(state: Boolean)

    fun trackClose()

    fun trackEvent(screenName: String)

    fun trackBack()

    fun trackFinish()

    fun trackError(error: String)

    fun trackRetry()
}
