/*
 * Serializes a chosen reason as a JSON object holding one id string; saveSelectedWelviTroReason
 * posts it.
 */
package ru.telvoro.securebankmoneyblock.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelviTroReasonDto(
    @SerialName("id")
    val id: String
)
