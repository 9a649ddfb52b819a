/*
 * Serializable wrapper for one BigDecimal amount, given a contextual serializer at runtime.
 */
package ru.telvoro.jalnorix.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class TransferCommissionEntity(
    @Contextual
    val amount: BigDecimal,
)
