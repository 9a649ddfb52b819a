/*
 * Converts TariffProductValue to and from a one-element structure whose only element, "id", holds
 * the value's Long. Decoding loops over whatever element indices the format returns, records which
 * ones were read, and fails after the loop if "id" never appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object TariffProductValueSerializer : GeneratedSerializer<TariffProductValue> {

    /**
     * Both directions pass this descriptor to every begin, decode, encode and end call, so its
     * single element "id", marked non-optional, fixes the field name that formats read and write.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.Element.TariffAnalyticModel.TariffProductValue", this, 1)
            .apply { addElement("id", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun deserialize(decoder: Decoder): TariffProductValue {
        val dec = decoder.beginStructure(descriptor)
        var id = 0L
        // Bit mask of decoded elements: bit 0 set means "id" was read, so the check after the loop
        // can tell a missing field from a real id of 0.
        var seen = 0
        var shouldDecode = true
        while(shouldDecode) {
            // Indices arrive in the order the format chooses; any index other than 0 or
            // DECODE_DONE throws UnknownFieldException instead of being skipped.
            shouldDecode = when(val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> false
                0 -> {
                    id = dec.decodeLongElement(descriptor, 0)
                    seen = 1
                    true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // "id" is required
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return TariffProductValue(id)
    }

    override fun serialize(encoder: Encoder, value: TariffProductValue) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeLongElement(descriptor, 0, value.value)
        return enc.endStructure(descriptor)
    }
}
