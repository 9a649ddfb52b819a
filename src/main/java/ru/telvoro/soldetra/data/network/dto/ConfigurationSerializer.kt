/*
 * Chooses the text or number InputField configuration serializer from the JSON object's "type"
 * field and decodes the same element with it.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ConfigurationSerializer :
    JsonContentPolymorphicSerializer<CellDto.InputField.Configuration>(
        CellDto.InputField.Configuration::class
    ) {

    override fun selectDeserializer(
        element: JsonElement
    ): DeserializationStrategy<CellDto.InputField.Configuration> {
        val type = element
            .jsonObject["type"]
            ?.jsonPrimitive
            ?.content

        // These are fixed literals, not class names, so "TextConfiguration" maps to
        // Configuration.Text; a missing or other type throws IllegalArgumentException.
        return when (type) {
            "TextConfiguration" -> CellDto.InputField.Configuration.Text.serializer()
            "NumberConfiguration" -> CellDto.InputField.Configuration.Number.serializer()
            else -> throw IllegalArgumentException("Unknown configuration type: $type")
        }
    }
}
