/*
 * Serializable payload holding only the recipient account number, as a Long.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve

import kotlinx.serialization.Serializable

@Serializable
internal data class DissolveTmContractRequestDto(
    val recipientAcc: Long,
)
