/*
 * Maps payment-status strings to enum values.
 */
package ru.telvoro.subscriptions.presentation.model

enum class PaymentStatus(val status: String) {
    ACTIVE("ACTIVE"),
    WAITFORPAYMENT("WAITFORPAYMENT"),
    UNPAID("UNPAID");

    companion object {
        /**
         * Matches exactly and case-sensitively, so an unknown string, or "unpaid" in lower case,
         * falls back to ACTIVE.
         */
        fun get(paymentStatus: String): PaymentStatus {
            return PaymentStatus.values().firstOrNull { it.status == paymentStatus } ?: ACTIVE
        }
    }
}
