/*
 * Serializable amount bounds, each handled by BigDecimalSerializer and defaulting to zero when
 * omitted from the input.
 */
package ru.telvoro.zalsavan.domain.entity

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class LimitsEntity(
    @Serializable(BigDecimalSerializer::class)
    val maxAmount: BigDecimal = BigDecimal.ZERO,
    @Serializable(BigDecimalSerializer::class)
    val minAmount: BigDecimal = BigDecimal.ZERO,
)
