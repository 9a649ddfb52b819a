/*
 * Decodes a SquircleDto by reading the JSON object's "type" string and handing the whole object to
 * the matching variant's generated serializer. Only decoding is chosen here.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Picks the concrete squircle serializer from the "type" field of the JSON object.
internal object SquircleSerializer : JsonContentPolymorphicSerializer<SquircleDto>(
    SquircleDto::class,
) {

    override fun selectDeserializer(
        element: JsonElement,
    ): DeserializationStrategy<SquircleDto> {
        val json = element.jsonObject
        // A missing "type" key gives null here, while a non-object element or a non-primitive
        // "type" makes these accessors throw.
        val type = json["type"]?.jsonPrimitive?.content

        // Matching is exact and case-sensitive, so "icon" or a missing type (message "Unknown
        // squircle type: null") fails the whole decode.
        return when (type) {
            "Icon" -> SquircleDto.Icon.serializer()
            "Text" -> SquircleDto.Text.serializer()
            else -> throw IllegalArgumentException("Unknown squircle type: $type")
        }
    }
}
