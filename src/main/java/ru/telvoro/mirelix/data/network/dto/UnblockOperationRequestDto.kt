/*
 * Serializable request payload holding a numeric card id and two string usage fields.
 */
package ru.telvoro.mirelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class UnblockOperationRequestDto(
    val cardId: Long,
    val usageId: String,
    val usageCode: String,
)
