/*
 * Serializable payload pairing a recipient account number with a deduction type held as a plain
 * string.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve

import kotlinx.serialization.Serializable

@Serializable
internal data class DissolveIiaContractRequestDto(
    val recipientAcc: Long,
    val deductionType: String,
)
