/*
 * Chooses which RightContentDto subtype decodes a JSON object by reading its own type field rather
 * than a class discriminator; an unrecognised or absent type stops decoding with an exception.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object RightContentSerializer : JsonContentPolymorphicSerializer<RightContentDto>(RightContentDto::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RightContentDto> {
        val jsonObject = element.jsonObject

        // A missing type key gives null, which falls to the else branch and fails.
        val type = jsonObject["type"]?.jsonPrimitive?.content

        return when (type) {
            "Text" -> RightContentDto.Text.serializer()
            "Icon" -> RightContentDto.Icon.serializer()
            else -> throw IllegalArgumentException("Unknown right content type: $type")
        }
    }
}
