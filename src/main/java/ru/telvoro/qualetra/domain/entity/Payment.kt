/*
 * Pairs the monthly and total BigDecimal amounts with their text forms, while the fee has none.
 */
package ru.telvoro.qualetra.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    @Contextual val monthly: BigDecimal,
    val monthlyText: String,
    @Contextual val total: BigDecimal,
    val totalText: String,
    @Contextual val fee: BigDecimal,
)
