/*
 * Picks how a price streaming JSON object is decoded: the Error variant when its isError field
 * reads as true, otherwise the Entity variant, which then decodes the whole element.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class PriceStreamingResponseSerializer : JsonContentPolymorphicSerializer<PriceStreamingResponse>(
    PriceStreamingResponse::class
) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PriceStreamingResponse> {
        val jsonObject = element.jsonObject
        // A missing or null isError, or any text other than "true" in any letter case, selects
        // Entity; "yes" decodes as Entity.
        val isError = jsonObject["isError"]?.jsonPrimitive?.contentOrNull?.toBoolean() ?: false
        return if (isError) PriceStreamingResponse.Error.serializer()
        else PriceStreamingResponse.Entity.serializer()
    }
}
