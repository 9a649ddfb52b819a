/*
 * Serializable recipient with display text and optional payment data holding an amount, a currency
 * and an editable flag.
 */
package ru.telvoro.a3payment.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class A3RecipientEntity(
    val title: String,
    val subtitle: String,
    val paymentData: PaymentDataEntity?
) {

    @Serializable
    data class PaymentDataEntity(
        @Contextual val amount: BigDecimal,
        val currency: Currency,
        val editable: Boolean
    )
}
