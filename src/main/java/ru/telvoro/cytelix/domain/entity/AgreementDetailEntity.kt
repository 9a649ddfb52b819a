/*
 * Serializable model of an agreement record: two client entries of the same shape, verification
 * details holding a list of amount limits, a two-value status and an optional expiry time.
 */
package ru.telvoro.cytelix.domain.entity

import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * expireTime defaults to null, so input without that key still decodes.
 */
@Serializable
data class AgreementDetailEntity(
    val id: Int,
    val defenderClientInfo: AgreementDetailClientEntity,
    val protectedClientInfo: AgreementDetailClientEntity,
    val operationVerificationDetails: OperationVerificationDetailsEntity,
    val status: AgreementDetailStatus,
    @Serializable(LocalDateTimeSerializer::class)
    val expireTime: LocalDateTime? = null,
) {
    @Serializable
    enum class AgreementDetailStatus { ACTIVE, CANCELED }

    /**
     * In serialized form isRequestInitiator is read and written under the key "isInitUser".
     */
    @Serializable
    data class AgreementDetailClientEntity(
        val phone: PhoneNumber,
        val pam: String,
        @SerialName("isInitUser")
        val isRequestInitiator: Boolean,
        val isCurrentUser: Boolean
    )

    @Serializable
    data class OperationVerificationDetailsEntity(
        val amountLimits: List<AmountLimitEntity>,
    )
}
