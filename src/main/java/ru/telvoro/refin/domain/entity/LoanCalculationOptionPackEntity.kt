/*
 * Carries one option pack's loan amount, monthly payment and a benefit that may be null.
 */
package ru.telvoro.refin.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The BigDecimal fields are contextual, so serializing needs a BigDecimal serializer registered in
 * the serializers module.
 */
@Serializable
data class LoanCalculationOptionPackEntity(
    val optionPackId: String,
    @Contextual
    val amount: BigDecimal,
    @Contextual
    val monthlyPayment: BigDecimal,
    @Contextual
    val benefit: BigDecimal?,
)
