package ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics

import java.math.BigDecimal
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

interface StrategyPaymentAnalytics {
    fun trackAmountSelected(amount: BigDecimal)

    fun trackPaymentAttempt()

    fun trackPaymentCancelled()

    fun trackPaymentFailed()

    fun trackPaymentMethod(method: String)

    /**
     * hasSpecialInfo has a default but isAutoPayment after it does not, so skipping hasSpecialInfo
     * means passing isAutoPayment by name.
     */
    fun trackPaymentStarted(
        isIia: Boolean,
        isFirstPayment: Boolean,
        strategyId: String,
        strategyType: StrategyType,
        paymentType: String,
        paymentAlias: String,
        hasSpecialInfo: Boolean = false,
        isAutoPayment: Boolean,
    )

    fun trackPaymentSuccess()
}
