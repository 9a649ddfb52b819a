/*
 * Serializable request body that sends a nullable reference under the JSON key "reference".
 */
package ru.telvoro.balanceV2.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceSettingsRequestDto(
    @SerialName("reference")
    val reference: String?
)
