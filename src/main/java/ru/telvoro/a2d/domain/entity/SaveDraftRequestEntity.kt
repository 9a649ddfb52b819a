/*
 * Holds a draft identifier and an optional, arbitrary key-value payload that MapAnySerializer
 * serializes.
 */
package ru.telvoro.a2d.domain.entity

import kotlinx.serialization.Serializable
import app.json.serialization.MapAnySerializer

@Serializable
data class SaveDraftRequestEntity(
    val draftId: String,
    @Serializable(with = MapAnySerializer::class)
    val rawData: Map<String, Any?>?,
)
