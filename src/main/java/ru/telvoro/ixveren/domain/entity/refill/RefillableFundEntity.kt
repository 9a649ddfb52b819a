/*
 * Holds one refillable fund's id, title, limit, purchase fee and optional cost as a serializable
 * value.
 */
package ru.telvoro.ixveren.domain.entity.refill

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * The contextual BigDecimal fields need a BigDecimal serializer in the serializers module, and a
 * missing cost decodes as null.
 */
@Serializable
data class RefillableFundEntity(
    val id: String,
    val title: String,
    @Contextual val limits: BigDecimal,
    @Contextual val purchaseFee: BigDecimal,
    @Contextual val cost: BigDecimal? = null,
)
