/*
 * Declares the signing events: start and completion carry nothing, while trackSignResult takes a
 * result string and optional form data.
 */
package ru.telvoro.ixveren.infrastructure.analytics

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData

interface FundSignAmplitudeAnalytics {

    fun trackSignStarted()

    fun trackSignCompleted()

    fun trackSignResult(paymentResult: String, data: FundFormAnalyticsData?)
}
