/*
 * Serializable pair of amount limits whose BigDecimal fields are encoded through a custom
 * serializer.
 */
package ru.telvoro.bravanix.domain.entity

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Missing fields deserialize to zero for both bounds.
 */
@Serializable
data class LimitsEntity(
    @Serializable(with = BigDecimalSerializer::class)
    val maxAmount: BigDecimal = BigDecimal.ZERO,
    @Serializable(with = BigDecimalSerializer::class)
    val minAmount: BigDecimal = BigDecimal.ZERO
)
