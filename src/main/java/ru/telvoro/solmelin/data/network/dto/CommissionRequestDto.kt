/*
 * Serializable payload holding two currency codes, a transfer amount and a flag.
 */
package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized field keys.
 */
@Serializable
data class CommissionRequestDto(
    val accountCurrency: String,
    val transferCurrency: String,
    val transferAmount: Double,
    val transferInRBRU: Boolean
)
