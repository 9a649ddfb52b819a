/*
 * Holds a serializable full early-repayment pre-calculation as nested data: properties wrap the
 * full payment, which pairs an amount with its currency.
 */
package ru.telvoro.loandetails.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

@Serializable
data class LoanEarlyRepaymentFullPreCalculationEntity(
    val repaymentProperties: PropertiesEntity,
) {
    @Serializable
    data class PropertiesEntity(
        val fullPayment: PaymentEntity,
    )

    @Serializable
    data class PaymentEntity(
        @Contextual val amount: BigDecimal,
        val currency: Currency,
    )
}
