/*
 * Serializable payload with a draft id, source account, amount and commission.
 */
package ru.telvoro.norleren.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TransferInitDto(
    val draftId: String,
    val srcAccountNum: String,
    val amount: Double,
    val commission: Double
)
