/*
 * Serializable priced option pack; its BigDecimal fields need a contextual serializer registered
 * for encoding, and benefit may be null.
 */
package ru.telvoro.privinia.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LoanCalculationOptionPack(
    val optionPackId: String,
    @Contextual val amount: BigDecimal,
    @Contextual val monthlyPayment: BigDecimal,
    @Contextual val benefit: BigDecimal?
)
