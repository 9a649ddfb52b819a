/*
 * Request body for kotlinx.serialization that pairs a cba string with a BigDecimal amount.
 */
package ru.telvoro.nornezo.data.network.dto

import kotlinx.serialization.Serializable
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal

@Serializable
internal data class CreditCardTransferHintRequestDto(
    val cba: String,
    @Serializable(BigDecimalSerializer::class)
    val amount: BigDecimal,
)
