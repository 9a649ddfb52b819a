/*
 * Serializable payload carrying SDP answer text for the call named by idCall.
 */
package ru.telvoro.pelmenia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SdpAnswerDto(
    val sdp: String,
    val idCall: String,
)
