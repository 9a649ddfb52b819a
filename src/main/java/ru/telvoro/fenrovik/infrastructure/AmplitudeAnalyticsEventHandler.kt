/*
 * Declares the analytics hooks for the account-opening flow; most take the screen's FenroVikParams
 * or a single string, and implementations decide the sending.
 */
package ru.telvoro.fenrovik.infrastructure

import ru.telvoro.fenrovik.presentation.model.FenroVikParams

interface AmplitudeAnalyticsEventHandler {

    fun trackOpenAccountClick(params: FenroVikParams)

    fun trackOpenAccountSuccess(params: FenroVikParams)

    fun trackError(message: String)

    fun trackBackClick()

    fun trackCurrencySelected(currency: String)

    fun trackScreenView(params: FenroVikParams)

    fun trackEvent(name: String, value: String)
}
