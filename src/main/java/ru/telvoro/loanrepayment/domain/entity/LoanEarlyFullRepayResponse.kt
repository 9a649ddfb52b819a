/*
 * Serializable response for early full repayment, holding the repayment date and the full payment
 * with its currency.
 */
package ru.telvoro.loanrepayment.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class LoanEarlyFullRepayResponse(
    val repaymentProperties: Properties
) {
    @Serializable
    data class Properties(
        val repaymentDate: String,
        val fullPayment: Payment
    )

    @Serializable
    data class Payment(
        val amount: String,
        val currency: Currency
    )
}
