/*
 * Serializable request pairing a draft id with a map whose Any values need MapJsonSerializer.
 */
package ru.telvoro.a3payment.data.network.dto

import kotlinx.serialization.Serializable
import json.serialization.MapJsonSerializer

@Serializable
data class NextStepRequestDto(
    val draftId: String,
    @Serializable(with = MapJsonSerializer::class)
    val data: Map<String, Any>,
)
