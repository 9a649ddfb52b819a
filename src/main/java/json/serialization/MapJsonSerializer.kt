/*
 * Encodes a Map as a JSON object with kotlinx.serialization. The map is first turned recursively
 * into a JsonElement tree, and the tree is then written through a JsonEncoder. Only encoding
 * works, since deserialize always throws.
 */
package json.serialization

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

/**
 * Serialize a Map to a Json object.
 * Values may be null, Strings, Numbers, Booleans or nested Maps.
 * Anything else will throw an IllegalArgumentException.
 */
internal object MapJsonSerializer : KSerializer<Map<*, *>> {
    /**
     * A contextual descriptor for Any is used because the map's values have no fixed schema.
     */
    override val descriptor: SerialDescriptor = ContextualSerializer(Any::class, null, emptyArray()).descriptor

    /**
     * Keys become strings through toString, so a null key becomes "null", and keys with the same
     * string form merge, with the later one kept. Example: mapOf(1 to true, "a" to mapOf("b" to
     * null)) gives {"1":true,"a":{"b":null}}.
     */
    private fun Any?.toJsonElement(): JsonElement = when (this) {
        null -> JsonNull
        is String -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toJsonElement() })
        else -> throw IllegalArgumentException("Unable to encode $this")
    }

    /**
     * With an encoder that is not a JsonEncoder, the as? cast yields null and nothing is written.
     */
    override fun serialize(encoder: Encoder, value: Map<*, *>) {
        (encoder as? JsonEncoder)?.encodeJsonElement(value.toJsonElement())
    }

    /**
     * Always throws, so this serializer can only be used for encoding.
     */
    override fun deserialize(decoder: Decoder): Map<*, *> {
        throw UnsupportedOperationException()
    }
}
