/*
 * Wraps the broker tax data with a success flag; both fields have no defaults, so both are
 * required.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.frombroker

import kotlinx.serialization.Serializable

@Serializable
data class BrokerTaxInfoDto(
    val success: Boolean,
    val data: BrokerTaxData
)
