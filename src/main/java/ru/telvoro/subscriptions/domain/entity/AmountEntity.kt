/*
 * Serializable money value pairing a currency string with an amount that defaults to zero.
 */
package ru.telvoro.subscriptions.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class AmountEntity(
    @Contextual
    val amount: BigDecimal = BigDecimal.ZERO,
    val currency: String,
)
