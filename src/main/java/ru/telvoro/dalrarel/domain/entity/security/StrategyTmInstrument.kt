/*
 * Serializable page of strategy entities that overrides the total declared by
 * InstrumentPageEntityV2.
 */
package ru.telvoro.dalrarel.domain.entity.security

import kotlinx.serialization.Serializable

@Serializable
data class StrategyTmInstrument(
    val strategies: List<StrategyTmEntity>,
    override val total: Long,
) : InstrumentPageEntityV2()
