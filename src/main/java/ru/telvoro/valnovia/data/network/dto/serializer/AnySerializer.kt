/*
 * Writes a single value through whatever encoder it is given, using a descriptor taken from a
 * contextual serializer for Any with no fallback serializer; it only writes, and deserialize
 * always throws UnsupportedOperationException.
 */
package ru.telvoro.valnovia.data.network.dto.serializer

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AnySerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor = ContextualSerializer(Any::class, null, emptyArray()).descriptor

    /**
     * Type checks run in order and the first match wins; any other type, such as a List, falls
     * back to its toString() text and is written as a string.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        when (value) {
            is String -> encoder.encodeString(value)
            is Int -> encoder.encodeInt(value)
            is Double -> encoder.encodeDouble(value)
            is Boolean -> encoder.encodeBoolean(value)
            is Long -> encoder.encodeLong(value)
            is Float -> encoder.encodeFloat(value)
            else -> encoder.encodeString(value.toString())
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        throw UnsupportedOperationException()
    }
}
