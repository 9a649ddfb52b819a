/*
 * Declares the fund form events: opened, closed, amount changed, limit reached and submitted.
 * Opening and submitting require form data, while the other events accept null data, amounts and
 * limit values.
 */
package ru.telvoro.ixveren.infrastructure.analytics

import java.math.BigDecimal

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData

interface FundAmplitudeAnalytics {

    fun trackFormOpened(data: FundFormAnalyticsData)

    fun trackFormClosed(data: FundFormAnalyticsData?)

    fun trackAmountChanged(data: FundFormAnalyticsData?, amount: BigDecimal?)

    fun trackLimitReached(data: FundFormAnalyticsData?, limitValue: BigDecimal?)

    fun trackFormSubmitted(data: FundFormAnalyticsData)
}
