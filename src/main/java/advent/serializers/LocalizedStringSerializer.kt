/*
 * Serializes LocalizedString by hand as a structure of two string elements, ruString at index 0
 * and engString at index 1. deserialize asks the decoder for element indices until it signals the
 * end, reads each string it is given and records which fields arrived in a bitmask; serialize
 * writes both fields in index order. The file-level suppression lets the object implement
 * GeneratedSerializer and call the library's internal missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package advent.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.advent.infrastructure.LocalizedString

@OptIn(InternalSerializationApi::class)
object LocalizedStringSerializer : GeneratedSerializer<LocalizedString> {
    /**
     * The order of elements here fixes the indices 0 and 1 that deserialize and serialize rely on,
     * so reordering them changes which string maps to which field.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.telvoro.advent.infrastructure.LocalizedString") {
            element<String>("ruString")
            element<String>("engString")
        }

    /**
     * Returns one serializer per descriptor element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): LocalizedString {
        var ruString: String? = null
        var engString: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        var seen = 0
        while (decoding) {
            // -1 means no more elements; formats may hand over the fields in any order, which is
            // why the loop dispatches on the index.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == -1) decoding = false
            else {
                if (index == 0) ruString = compositeDecoder.decodeStringElement(descriptor, index)
                else if (index == 1) engString = compositeDecoder.decodeStringElement(descriptor, index)
                else throw UnknownFieldException(index)

                // Bit 0 marks ruString and bit 1 marks engString; if only engString arrives, seen
                // is 2 and the check below fails. A repeated index re-sets the same bit and the
                // last value wins.
                seen = seen or (1 shl index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Both fields are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // The non-null assertions hold because the mask check guarantees both fields were
        // assigned.
        return LocalizedString(ruString!!, engString!!)
    }

    override fun serialize(encoder: Encoder, value: LocalizedString) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.ruString)
        compositeEncoder.encodeStringElement(descriptor, 1, value.engString)
        compositeEncoder.endStructure(descriptor)
    }
}
