/*
 * Holds one order record, with recipient type and identifiers, a decimal amount, a message, a
 * name, a nested schedule and active and internal flags, serializable through kotlinx
 * serialization and Java serialization.
 */
package ru.telvoro.daldevan.domain.entity

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.RecipientTypeEntity

/**
 * Every property except id has a default, so decoding input that lacks those keys gives a PHONE
 * recipient, empty strings, a zero amount, a default schedule and both flags true; amount needs
 * BigDecimalSerializer because kotlinx has no built-in BigDecimal serializer.
 */
@Serializable
data class SetOrderEntity(
    val id: String,
    val receiverType: RecipientTypeEntity = RecipientTypeEntity.PHONE,
    val receiverClientId: String = "",
    val receiverWalletId: String = "",
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal = BigDecimal.ZERO,
    val message: String = "",
    val name: String = "",
    val orderScheduleEntity: SetOrderScheduleEntity = SetOrderScheduleEntity(),
    val isActive: Boolean = true,
    val isInternal: Boolean = true
) : java.io.Serializable
