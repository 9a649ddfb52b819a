/*
 * Serializable request body pairing a card ID with a usage code.
 */
package ru.telvoro.mirelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BlockOperationRequestDto(
    val cardId: Long,
    val usageCode: String
)
