/*
 * Request body for sberPayOperation; amount goes through BigDecimalSerializer, since
 * kotlinx.serialization has no built-in BigDecimal serializer.
 */
package ru.telvoro.zalsavan.data.network.dto

import kotlinx.serialization.Serializable
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal

@Serializable
data class SberPaymentOperationDto(
    val paymentId: String,
    val cba: String,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val brandName: String
)
