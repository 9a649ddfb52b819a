/*
 * Serializable page holding a list of strategies plus the total count it overrides from
 * InstrumentPageEntityV2.
 */
package ru.telvoro.dalrarel.domain.entity.security

import kotlinx.serialization.Serializable

@Serializable
data class StrategyIIaPageEntity (
    val strategies: List<CylaFenIIaStrategyEntity>, override val total: Long
): InstrumentPageEntityV2()
