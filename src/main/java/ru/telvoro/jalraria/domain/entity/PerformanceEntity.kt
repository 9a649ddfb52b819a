/*
 * Serializable pair of decimal values: an absolute one and a percent.
 */
package ru.telvoro.jalraria.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PerformanceEntity(
    @Contextual
    val absolute: BigDecimal,
    @Contextual
    val percent: BigDecimal,
)
