/*
 * Describes a transaction awaiting confirmation that can be serialized with kotlinx and passed as
 * an Android Parcelable; missing operation or group types decode as UNKNOWN.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TransactionConfirmationEntity(
    val operationGuid: String,
    val operationType: OperationType = OperationType.UNKNOWN,
    val groupType: GroupType = GroupType.UNKNOWN,
    val amount: AmountEntity,
    @Serializable(with = LocalDateTimeSerializer::class)
    val expireTime: LocalDateTime? = null,
    val logo: LogoEntity? = null
): Parcelable
