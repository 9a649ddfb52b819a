/*
 * Kotlinx-serializable model of a partial withdrawal's payments, holding an optional tax payment
 * with amount, currency, texts and an optional info block.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawPaymentsEntity(
    val tax: PaymentEntity? = null
) {
    @Serializable
    data class PaymentEntity(
        @Contextual
        val taxValue: BigDecimal,
        val currency: String,
        val title: String,
        val hint: String? = null,
        val info: InfoEntity? = null
    )

    @Serializable
    data class InfoEntity(
        val title: String,
        val description: String? = null,
        val buttonText: String
    )
}
