/*
 * One method per user action or screen outcome; every method returns Unit, and only the amount,
 * account type, month and error calls carry data.
 */
package ru.telvoro.ccinstallmentv2.infrastructure.analytics

import java.math.BigDecimal

interface AnalyticsEventHandler {

    fun trackScreenOpen()

    fun trackAmountInput(
        amount: BigDecimal,
    )

    fun trackContinueClick()

    fun trackBackClick()

    fun trackAccountSelected(
        accountType: String,
    )

    fun trackBenefitsOpen()

    fun trackPeriodSelected(
        month: Int,
    )

    fun trackSuccessShown()

    fun trackError(
        error: String,
    )
}
