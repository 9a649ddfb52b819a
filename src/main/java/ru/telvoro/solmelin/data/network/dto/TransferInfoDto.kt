/*
 * Transfer details carried inside the request body; every field is required and has no default.
 */
package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TransferInfoDto(
    val currency: String,
    val amount: Double,
    val commissionMode: String,
    val type: String,
    val code: String,
    val purpose: String,        // назначение платежа
    val additionalInfo: String,
    val currencyControlInfo: String
)
