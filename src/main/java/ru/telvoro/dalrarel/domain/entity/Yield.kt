/*
 * Serializable pair of a yield kind and an optional value; BigDecimal uses a contextual
 * serializer.
 */
package ru.telvoro.dalrarel.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Yield(
    val type: YieldType,
    @Contextual
    val value: BigDecimal?
)
