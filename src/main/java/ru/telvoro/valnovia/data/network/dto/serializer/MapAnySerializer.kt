/*
 * Turns a string-keyed map into a JsonObject, recursing through nested maps, and writes it as one
 * JSON element; deserialize always throws UnsupportedOperationException.
 */
package ru.telvoro.valnovia.data.network.dto.serializer

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal object MapAnySerializer : KSerializer<Map<String, Any>> {
    override val descriptor: SerialDescriptor = ContextualSerializer(Any::class, null, emptyArray()).descriptor

    override fun serialize(encoder: Encoder, value: Map<String, Any>) {
        // The cast is safe-called, so with an encoder that is not a JsonEncoder the map is simply
        // not written.
        val jsonEncoder = encoder as? JsonEncoder

        jsonEncoder?.encodeJsonElement(value.toJson())
    }

    override fun deserialize(decoder: Decoder): Map<String, Any> {
        throw UnsupportedOperationException()
    }

    /**
     * Keys pass through toString(), null becomes JsonNull, and lists or other types throw
     * IllegalArgumentException; for example mapOf("a" to 1, "b" to mapOf(7 to null)) becomes
     * {"a":1,"b":{"7":null}}.
     */
    private fun Any?.toJson(): JsonElement {
        return when (this) {
            null -> JsonNull
            is String -> JsonPrimitive(this)
            is Int -> JsonPrimitive(this)
            is Double -> JsonPrimitive(this)
            is Boolean -> JsonPrimitive(this)
            is Long -> JsonPrimitive(this)
            is Float -> JsonPrimitive(this)
            is Map<*, *> -> JsonObject(this.entries.associate {
                it.key.toString() to it.value.toJson()
            })
            else -> throw IllegalArgumentException("Unable to encode $this")
        }
    }
}
