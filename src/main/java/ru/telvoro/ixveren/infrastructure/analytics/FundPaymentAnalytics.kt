/*
 * Declares the payment events. Only trackPaymentResult and trackPaymentForm carry form data, and
 * in both it may be null. trackPaymentResult also takes a result string and a success flag.
 */
package ru.telvoro.ixveren.infrastructure.analytics

import java.math.BigDecimal

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData

interface FundPaymentAnalytics {

    fun trackPaymentFailed()

    fun trackPaymentResult(paymentResult: String, isSuccess: Boolean, data: FundFormAnalyticsData?)

    fun trackPaymentForm(data: FundFormAnalyticsData?)

    fun trackPaymentConfirmed()

    fun trackPaymentStarted()

    fun trackPaymentAmount(amount: BigDecimal?)
}
