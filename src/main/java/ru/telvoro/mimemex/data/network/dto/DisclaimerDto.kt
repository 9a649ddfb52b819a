/*
 * Serializable response item holding one disclaimer text, read from the JSON field message.
 */
package ru.telvoro.mimemex.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisclaimerDto(
    @SerialName("message")
    val message: String
)
