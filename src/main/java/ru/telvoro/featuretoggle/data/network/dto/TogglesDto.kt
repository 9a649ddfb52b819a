/*
 * Deserialized response holding toggles and A/B tests as untyped JSON elements, keyed by name.
 */
package ru.telvoro.featuretoggle.data.network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class TogglesDto(
    val toggles: Map<String, JsonElement>,
    val abTests: Map<String, JsonElement>
)
