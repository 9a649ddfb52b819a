/*
 * Declares analytics hooks for flow events, durations, screens and errors, plus an extension for
 * onboarding errors.
 */
package ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude

interface DalbeRelAmplitudeAnalytics {
    fun trackAction(action: String)

    fun trackCancel()
    fun trackBack()
    fun trackStart()
    fun trackFinish()
    fun trackComplete()

    fun trackTimeout(duration: Long)
    fun trackDuration(duration: Long)

    fun trackScreen(display: String)
    fun trackError(description: String, type: String, error: Throwable)
}

fun DalbeRelAmplitudeAnalytics.trackOnboardingError(
    description: String,
    error: Throwable
) {
    // Passes the fixed type "onboarding", so callers give only the description and the error.
    trackError(description, "onboarding", error)
}
