/*
 * Serializable request that pairs a protected client with a defender client, each flagged with
 * isInitUser, and carries the amount limits used for operation verification.
 */
package ru.telvoro.cytelix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.AmountLimitEntity

@Serializable
data class AgreementRequestDto(
    val protectedClientInfo: ProtectedClientInfo,
    val defenderClientInfo: DefenderClientInfo,
    val operationVerificationDetails: OperationVerificationDetails
) {

    /**
     * Phone and pam default to null, so either may be omitted; by default kotlinx.serialization
     * skips default values unless encodeDefaults is enabled.
     */
    @Serializable
    data class ProtectedClientInfo(
        val isInitUser: Boolean,
        val phone: String? = null,
        val pam: String? = null,
    )

    //пользователь-защитник
    @Serializable
    data class DefenderClientInfo(
        val isInitUser: Boolean,
        val phone: String? = null,
        val pam: String? = null,
    )

    /**
     * AmountLimitEntity must itself be serializable for this list to compile.
     */
    @Serializable
    data class OperationVerificationDetails(
        val amountLimits: List<AmountLimitEntity>,
    )
}
