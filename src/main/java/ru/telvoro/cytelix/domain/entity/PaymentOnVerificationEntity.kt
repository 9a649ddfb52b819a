/*
 * Describes a payment awaiting verification for kotlinx serialization; operationType and groupType
 * fall back to UNKNOWN when absent from input, and expireTime goes through
 * LocalDateTimeSerializer.
 */
package ru.telvoro.cytelix.domain.entity

import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class PaymentOnVerificationEntity(
    val protectedClientInfo: ClientEntity,
    val operationGuid: String,
    val operationType: OperationType = OperationType.UNKNOWN,
    val groupType: GroupType = GroupType.UNKNOWN,
    val amount: AmountEntity,
    @Serializable(with = LocalDateTimeSerializer::class)
    val expireTime: LocalDateTime,
    val displayDetails: List<DisplayDetails>,
) {
    /**
     * One title and value pair for display; both strings are required when decoding.
     */
    @Serializable
    data class DisplayDetails(
        val title: String,
        val value: String,
    )
}
