/*
 * Serializable page holding a list of UifEntity items and the overridden total count.
 */
package ru.telvoro.dalrarel.domain.entity.security

import kotlinx.serialization.Serializable

@Serializable
data class UifInstrument(
    val uifs: List<UifEntity>,
    override val total: Long,
): InstrumentPageEntityV2()
