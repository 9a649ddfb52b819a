/*
 * Hand-written kotlinx.serialization serializer for UiElementData.Hint built on internal plugin
 * APIs. Field indexes are shared by the descriptor, childSerializers, deserialize and serialize,
 * so they must change together. Decoding tracks the fields it meets in a bit mask and requires
 * only value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ru.telvoro.core.exception

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UiElementHintSerializer : GeneratedSerializer<UiElementData.Hint> {
    /**
     * Indexes 0 to 2 are name, value and type, and true marks a field optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.core.exception.UiElementData.Hint", this, 3).apply {
            addElement("name", true)
            addElement("value", false)
            addElement("type", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per index in descriptor order; only name is nullable.
        return arrayOf(String.serializer().nullable, String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): UiElementData.Hint {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor = descriptor)

        // Bit mask of fields met: name 1, value 2, type 4.
        var seen = 0
        var name: String? = null
        var value: String? = null
        var type: String? = null

        while (true) {
            // Returns field indexes in input order, and -1 when the structure ends.
            val index = composite.decodeElementIndex(descriptor = descriptor)

            when (index) {
                -1 -> break
                0 -> {
                    name = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = String.serializer().nullable, previousValue = name)
                    seen = seen or 1
                }
                1 -> {
                    value = composite.decodeStringElement(descriptor = descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    type = composite.decodeStringElement(descriptor = descriptor, index = 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor = descriptor)

        // "value" is required
        if ((seen and 2) != 2) {
            // Example: input with name and type but no value gives seen 5, and 5 and 2 is 0, so
            // this throws with value missing.
            throwMissingFieldException(seen, 2, descriptor)
        }

        // value is non-null because bit 2 passed the check. An absent type becomes an empty
        // string.
        return UiElementData.Hint(name = name, value = value!!, type = type ?: "")
    }

    override fun serialize(encoder: Encoder, value: UiElementData.Hint) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor = descriptor)

        // A null name is omitted unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = String.serializer().nullable, value = value.name)
        }
        composite.encodeStringElement(descriptor = descriptor, index = 1, value = value.value)
        // An empty type is the default and is skipped unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor = descriptor, index = 2) || value.type != "") {
            composite.encodeStringElement(descriptor = descriptor, index = 2, value = value.type)
        }

        composite.endStructure(descriptor = descriptor)
    }
}
