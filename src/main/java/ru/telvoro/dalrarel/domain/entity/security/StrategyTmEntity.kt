/*
 * Serializable strategy record extending InstrumentEntity with identity, display, issuer and
 * dynamics fields.
 */
package ru.telvoro.dalrarel.domain.entity.security

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class StrategyTmEntity(
    val id: String,
    val title: String,
    val imageUrl: String,
    val issuer: String,
    @Contextual val dynamics: BigDecimal,
) : InstrumentEntity()
