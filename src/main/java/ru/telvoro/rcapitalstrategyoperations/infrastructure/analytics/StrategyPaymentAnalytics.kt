/*
 * Tracks a strategy payment: start, method source, amount, success, failure, cancel and a details
 * call.
 */
package ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics

import java.math.BigDecimal
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

interface StrategyPaymentAnalytics {
    fun trackPaymentMethod(source: String)

    fun trackPaymentStart()

    fun trackPaymentAmount(amount: BigDecimal)

    fun trackPaymentSuccess()

    fun trackPaymentFailure()

    /**
     * Gathers payment context in one call. contractId is the only nullable value, and the flags
     * mark first, broker, debt and tax payments.
     */
    fun trackPaymentDetails(
        isFirstPayment: Boolean,
        isBroker: Boolean,
        strategyName: String,
        strategyType: StrategyType,
        strategyId: String,
        contractId: String?,
        isDebtPayment: Boolean,
        isTaxPayment: Boolean,
    )

    fun trackPaymentCancel()
}
