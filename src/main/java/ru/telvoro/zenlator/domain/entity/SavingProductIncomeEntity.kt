/*
 * Income of a saving product: an absolute amount, defaulting to zero, and an optional relative
 * value.
 */
package ru.telvoro.zenlator.domain.entity

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SavingProductIncomeEntity(
    @Contextual val absolute: BigDecimal = BigDecimal.ZERO,
    val relative: Double? = null,
)
