/*
 * One page of SecurityEntity results, with total overriding the InstrumentPageEntityV2 count.
 */
package ru.telvoro.dalrarel.domain.entity.security

import kotlinx.serialization.Serializable

@Serializable
data class SecurityInstrument(
    val securities: List<SecurityEntity>,
    override val total: Long,
) : InstrumentPageEntityV2()
