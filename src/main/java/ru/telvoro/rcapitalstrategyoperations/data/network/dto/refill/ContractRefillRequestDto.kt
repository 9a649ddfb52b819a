package ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill

import kotlinx.serialization.Serializable

/**
 * Contract refill request.
 *
 * @property strategyId Strategy ID
 * @property contractId Strategy contract ID
 * @property linkId Strategy contract link ID
 * @property isTax Tax flag. false by default
 */
@Serializable
data class ContractRefillRequestDto(
    val strategyId: String,
    val contractId: String? = null,
    val linkId: String? = null,
    val isTax: Boolean = false
)
