/*
 * Serializable request holding cba, amount and cbdcEnvelope; none has a default, so all three are
 * required.
 */
package ru.telvoro.galvelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PossibilityCheckRequestDto(
    val cba: String,
    val amount: Double,
    val cbdcEnvelope: String
)
