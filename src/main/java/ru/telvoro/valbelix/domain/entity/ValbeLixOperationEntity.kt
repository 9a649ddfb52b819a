/*
 * Serializable body for the confirm call, holding account and card details, the current and wanted
 * limits, and a currency code.
 */
package ru.telvoro.valbelix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValbeLixOperationEntity(
    @SerialName("accountID")
    val accountId: String,
    val accountNumber: String,
    val card4Digits: String,
    val currentLimit: Long,
    val wantedLimit: Long,
    val currencyCode: String,
)
