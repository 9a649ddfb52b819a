/*
 * Serializable serno and amount pair; the BigDecimal amount needs a serializer registered for
 * contextual lookup.
 */
package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class DebtEntity(
    val serno: Long,
    @Contextual val amount: BigDecimal
)
