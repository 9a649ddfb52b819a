/*
 * Serializable request of amount, month count and currency; the BigDecimal amount needs a
 * contextual serializer registered at runtime.
 */
package ru.telvoro.fennolia.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BeldeToParamsRequestDto(
    @Contextual val amount: BigDecimal,
    val monthsCount: Long,
    val ccy: String
)
