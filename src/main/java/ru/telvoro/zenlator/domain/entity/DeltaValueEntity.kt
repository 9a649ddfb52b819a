/*
 * Pairs a decimal change amount with a text label for the date it is measured from.
 */
package ru.telvoro.zenlator.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DeltaValueEntity(
    @Contextual val delta: BigDecimal,
    val sinceDateLabel: String,
)
