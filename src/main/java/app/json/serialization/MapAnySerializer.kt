/*
 * Encodes a string-keyed map of loosely typed values as a JSON object; decoding always throws.
 * serialize converts the map with toJsonElement and writes the result through a JSON encoder.
 */
package app.json.serialization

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

internal object MapAnySerializer : KSerializer<Map<String, Any?>> {
    /**
     * Borrows the descriptor of a contextual serializer for Any, because the value has no fixed
     * schema.
     */
    override val descriptor: SerialDescriptor =
        ContextualSerializer(Any::class, null, emptyArray()).descriptor

    override fun serialize(encoder: Encoder, value: Map<String, Any?>) {
        // Only JSON encoders are supported; other encoders write nothing
        (encoder as? JsonEncoder)?.encodeJsonElement(toJsonElement(value))
    }

    // Converts plain values and nested maps to JSON elements
    fun toJsonElement(value: Any?): JsonElement = when (value) {
        // Handles nested maps recursively. For example, mapOf("a" to 1, "b" to mapOf(2 to null))
        // becomes {"a":1,"b":{"2":null}}, with non-string keys turned into strings by toString.
        // Lists and other types reach the else branch and throw.
        null -> JsonNull
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.map { it.key.toString() to toJsonElement(it.value) }.toMap())

        else -> throw IllegalArgumentException("Unable to encode $value")
    }

    /**
     * Every decode attempt fails with UnsupportedOperationException.
     */
    override fun deserialize(decoder: Decoder): Map<String, Any?> = throw UnsupportedOperationException()
}
