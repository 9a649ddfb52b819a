/*
 * Serializable request body pairing an integer event type, sent as event_type, with a map of
 * arbitrary JSON payload values.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class AnalyticsRequest(
    @SerialName("event_type")
    val eventType: Int,

    val payload: Map<String, JsonElement>
)
