/*
 * Groups three BigDecimal amounts into one serializable value.
 */
package ru.telvoro.renvinor.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class CalculatedTaxValuesEntity(
    @Contextual
    val toWithholdTax: BigDecimal,
    @Contextual
    val outAmountGross: BigDecimal,
    @Contextual
    val outAmountNet: BigDecimal
)
