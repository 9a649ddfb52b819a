/*
 * Serializable request body carrying one nullable reference string.
 */
package ru.telvoro.balanceV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BalanceRequestDto(
    val reference: String?
)
