/*
 * Hand-written kotlinx.serialization serializer for UiElementData.Amount that uses internal plugin
 * APIs, hence the suppressions and opt-in. The descriptor, childSerializers, deserialize and
 * serialize all address fields by the same indexes, so they must change together. Decoding records
 * each field it meets in a bit mask and checks the required bits before building the object.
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
object UiElementAmountSerializer : GeneratedSerializer<UiElementData.Amount> {
    /**
     * Indexes 0 to 3 are name, value, currency and type, and true marks a field optional. The
     * serial name currency carries the iconUrl property.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.core.exception.UiElementData.Amount", this, 4).apply {
            addElement("name", true)
            addElement("value", false)
            addElement("currency", false)
            addElement("type", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per index in descriptor order. currency is nullable, so it must be
        // present but may be null.
        return arrayOf(String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer())
    }

    override fun deserialize(decoder: Decoder): UiElementData.Amount {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor = descriptor)

        // Bit mask of fields met: name 1, value 2, currency 4, type 8.
        var seen = 0
        var name: String? = null
        var value: String? = null
        var currency: String? = null
        var type: String? = null

        while (true) {
            val index = composite.decodeElementIndex(descriptor = descriptor)

            when (index) {
                -1 -> break
                0 -> {
                    // previousValue passes the earlier result if the key repeats, so the last
                    // occurrence wins.
                    name = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = String.serializer().nullable, previousValue = name)
                    seen = seen or 1
                }
                1 -> {
                    value = composite.decodeStringElement(descriptor = descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    currency = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = String.serializer().nullable, previousValue = currency)
                    seen = seen or 4
                }
                3 -> {
                    type = composite.decodeStringElement(descriptor = descriptor, index = 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor = descriptor)

        // "value" and "currency" are required
        if ((seen and 6) != 6) {
            // Mask 6 is value (2) plus currency (4). Example: input with only name and value gives
            // seen 3, and 3 and 6 is 2, so this throws with currency missing.
            throwMissingFieldException(seen, 6, descriptor)
        }

        // value is non-null because bit 2 passed the check. An absent type becomes an empty
        // string, and an absent name or currency becomes null.
        return UiElementData.Amount(name = name, value = value!!, iconUrl = currency, type = type ?: "")
    }

    override fun serialize(encoder: Encoder, value: UiElementData.Amount) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor = descriptor)

        // name is written only when it is non-null or the format asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = String.serializer().nullable, value = value.name)
        }
        composite.encodeStringElement(descriptor = descriptor, index = 1, value = value.value)
        // currency is always written, as null when iconUrl is null, because it is required.
        composite.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = String.serializer().nullable, value = value.iconUrl)
        // An empty type is the default and is skipped unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor = descriptor, index = 3) || value.type != "") {
            composite.encodeStringElement(descriptor = descriptor, index = 3, value = value.type)
        }

        composite.endStructure(descriptor = descriptor)
    }
}
