/*
 * Maps payment-period strings to enum values.
 */
package ru.telvoro.subscriptions.presentation.model

enum class PaymentPeriod(val status: String) {
    MONTH("MONTH"),
    YEAR("YEAR");

    companion object {
        /**
         * Matches status exactly and case-sensitively, so any other string, such as "month", falls
         * back to MONTH.
         */
        fun get(paymentPeriod: String): PaymentPeriod {
            return PaymentPeriod.values().firstOrNull { it.status == paymentPeriod } ?: MONTH
        }
    }
}
