/*
 * Body for the transfer POST, carrying only the envelope string.
 */
package ru.telvoro.jaltaro.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class JaltaRoTransferRequestDto(
    val cbdcEnvelope: String,
)
