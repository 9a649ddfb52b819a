/*
 * Carries a serializable summary of a strategy, with descriptive text, a decimal dynamics figure
 * and an optional image link.
 */
package ru.telvoro.businessmodel.cylafen.strategy

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Because dynamics is contextual, the serializers module in use must supply a BigDecimal
 * serializer; an absent imageUrl decodes as null.
 */
@Serializable
data class StrategyPartialV2Entity(
    val id: String,
    val type: StrategyType,
    val title: String,
    val issuer: String,
    val outline: String,
    @Contextual val dynamics: BigDecimal,
    val imageUrl: String? = null
)
