/*
 * Serializable InstrumentEntity for a strategy; type defaults to StrategyType.IIA and imageUrl to
 * null, so decoded input may omit both.
 */
package ru.telvoro.dalrarel.domain.entity.security

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.cylafen.strategy.DynamicsType
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

/**
 * Encoding or decoding fails unless the serializers module supplies a contextual BigDecimal
 * serializer for dynamics.
 */
@Serializable
data class CylaFenIIaStrategyEntity(
    val id: String,
    val type: StrategyType = StrategyType.IIA,
    val title: String,
    val issuer: String,
    val outline: String,
    @Contextual
    val dynamics: BigDecimal,
    val dynamicsType: DynamicsType,
    val imageUrl: String? = null,
) : InstrumentEntity()
