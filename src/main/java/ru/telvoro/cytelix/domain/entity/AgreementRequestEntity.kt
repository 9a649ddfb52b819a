/*
 * Serializable model of an agreement request between a protected client and a defender client,
 * with operation verification details.
 */
package ru.telvoro.cytelix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * The agreement verification details default to null, so input without that key still
 * deserializes.
 */
@Serializable
data class AgreementRequestEntity(
    val id: Int,
    val protectedClientInfo: AgreementRequestClientEntity,
    val defenderClientInfo: AgreementRequestClientEntity,
    val operationVerificationDetails: OperationVerificationDetailsEntity,
    val agreementOperationVerificationDetails: OperationVerificationDetailsEntity? = null
) {
    /**
     * The initiator flag is read and written under the key isInitUser.
     */
    @Serializable
    data class AgreementRequestClientEntity(
        val phone: PhoneNumber,
        val pam: String,
        @SerialName("isInitUser") val isRequestInitiator: Boolean,
        val isCurrentUser: Boolean
    )
}
