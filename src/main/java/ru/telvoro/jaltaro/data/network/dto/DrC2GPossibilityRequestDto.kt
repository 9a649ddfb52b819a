/*
 * Body for the possibility-check POST, serialized by kotlinx.serialization with four required
 * fields.
 */
package ru.telvoro.jaltaro.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DrC2GPossibilityRequestDto(
    val operation: OperationDto,
    val sender: SenderDto,
    val receiver: ReceiverDto,
    val cbdcEnvelope: String,
)
