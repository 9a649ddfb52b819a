/*
 * Serializable payload carrying an account or card number, a PeriodDto, a language and an optional
 * quantity.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so decoding needs their keys present unless explicitNulls is
 * off.
 */
@Serializable
data class StatementDto(
    @SerialName("accountNumber") val accountNumber: String?,
    @SerialName("cardNumber") val cardNumber: String?,
    @SerialName("period") val period: PeriodDto,
    @SerialName("language") val language: String,
    @SerialName("quantity") val quantity: Int?,
)
