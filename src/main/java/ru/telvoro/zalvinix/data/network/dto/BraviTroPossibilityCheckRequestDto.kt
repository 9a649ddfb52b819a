/*
 * Serializable pair of strings, cbdcEnvelope and targetStatus, both required and non-null.
 */
package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroPossibilityCheckRequestDto(
    val cbdcEnvelope: String,
    val targetStatus: String,
)
