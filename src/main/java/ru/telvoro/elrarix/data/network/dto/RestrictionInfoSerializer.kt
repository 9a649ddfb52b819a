/*
 * Picks the concrete restriction subclass by reading the type field of the JSON object before it
 * is fully decoded.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class RestrictionInfoSerializer : JsonContentPolymorphicSerializer<RestrictionInfoDto>(
    baseClass = RestrictionInfoDto::class,
) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RestrictionInfoDto> {
        // Throws if the element is not a JSON object.
        val jsonObject = element.jsonObject
        // A missing type key or an unrecognised value becomes UNKNOWN. For example, "type":"OTHER"
        // decodes as UnknownRestrictionDto.
        val type = RestrictionType.fromValue(jsonObject["type"]?.jsonPrimitive?.content)
        // The when has no else branch, so a new RestrictionType entry needs its own branch here.
        return when (type) {
            RestrictionType.TEST ->
                RestrictionInfoDto.TestRestrictionDto.serializer()

            RestrictionType.UNKNOWN ->
                RestrictionInfoDto.UnknownRestrictionDto.serializer()
        }
    }
}
