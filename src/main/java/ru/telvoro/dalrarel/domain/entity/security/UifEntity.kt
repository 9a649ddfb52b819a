/*
 * Serializable instrument record with display fields and a BigDecimal one-year profitability
 * value.
 */
package ru.telvoro.dalrarel.domain.entity.security

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding needs a BigDecimal serializer registered contextually in the serializers module.
 */
@Serializable
data class UifEntity(
    val id: String,
    val title: String,
    val imageUrl: String,
    val issuer: String,
    @Contextual val oneYearProfitability: BigDecimal,
) : InstrumentEntity()
