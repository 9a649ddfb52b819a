/*
 * Holds the data for a payment status widget, where only the subtitle is required.
 */
package ru.telvoro.loandetails.presentation.model

import java.math.BigDecimal

public data class LoanPaymentStatusWidgetModel(
    val title: String? = null,
    val subtitle: String,
    val amount: BigDecimal? = null,
    val style: PaymentStatusType = PaymentStatusType.NEUTRAL
) {
    public enum class PaymentStatusType {
        POSITIVE,
        NEUTRAL,
        NEGATIVE
    }
}
