/*
 * Serializable request body carrying an amount with two string fields.
 */
package ru.telvoro.galvelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SellingTransferRequestDto(
    val cba: String,
    val amount: Double,
    val cbdcEnvelope: String,
)
