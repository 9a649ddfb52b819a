/*
 * Serializable body for startActiveOperationV2, with currencyId written under the JSON key
 * "currency".
 */
package ru.telvoro.fenrovik.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenAccountRequestDto(
    val gpc: String,
    val lpc: String,
    @SerialName("currency")
    val currencyId: String,
)
