/*
 * Serializable record linking a source and destination account ID; the amount is encoded by
 * BigDecimalSerializer instead of a built-in serializer.
 */
package ru.telvoro.a2a.data.network.dto

import app.serializers.BigDecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class TransferInitDto(
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val amountInSrcCurrency: Boolean,
    val discountRateTypeId: Int,
    val srcAccountId: Long,
    val dstAccountId: Long,
    val template: Boolean,
)
