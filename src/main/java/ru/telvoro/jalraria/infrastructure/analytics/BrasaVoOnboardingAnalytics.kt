/*
 * Analytics hooks for BrasaVo onboarding: screen and per-step open and completion keyed by
 * free-form step strings, navigation clicks, OTP request, resend and result, and errors.
 */
package ru.telvoro.jalraria.infrastructure.analytics

interface BrasaVoOnboardingAnalytics {

    fun trackScreenOpened()

    fun trackStepOpened(step: String)

    fun trackStepCompleted(step: String)

    fun trackNextClick()

    fun trackBackClick()

    fun trackOtpRequested()

    fun trackOtpResent()

    fun trackOtpResult(success: Boolean)

    fun trackOnboardingFinished()

    fun trackError(message: String, throwable: Throwable)
}
