/*
 * Converts AddressEntity to and from a four-field structure by hand, in the style of
 * plugin-generated serializers. The descriptor fixes the element names and indices 0 to 3,
 * childSerializers lists their serializers in that same order, and deserialize and serialize both
 * walk those indices, so all four must change together when a field is added or reordered.
 * Decoding records which fields arrived in a bitmask and builds an AddressEntity only when every
 * field was present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package carddelivery.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object AddressEntitySerializer : GeneratedSerializer<AddressEntity> {
    /**
     * Each element's position here is its index in deserialize and serialize; metroStation is the
     * only element that accepts a null value.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.telvoro.carddelivery.common.domain.model.PointEntity.AddressEntity") {
            element("metroStation", String.serializer().nullable.descriptor)
            element("fullDescription", String.serializer().descriptor)
            element("abbreviatedDescription", String.serializer().descriptor)
            element("settlement", String.serializer().descriptor)
        }

    /**
     * Must stay aligned, index for index, with the descriptor above, or an element would be paired
     * with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): AddressEntity {
        val decoder1 = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded; for example metroStation, fullDescription
        // and abbreviatedDescription without settlement leave 0x7.
        var seen = 0
        var metroStation: String? = null
        var fullDescription: String? = null
        var abbreviatedDescription: String? = null
        var settlement: String? = null
        var flag = true
        while (flag) {
            // Elements may arrive in any order; a repeated element overwrites the earlier value,
            // and any index outside 0 to 3 throws.
            when (val i = decoder1.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    metroStation =
                        decoder1.decodeNullableSerializableElement(descriptor, 0,
                            String.serializer(), metroStation) as String?
                    seen = seen or 0x1
                }
                1 -> {
                    fullDescription = decoder1.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    abbreviatedDescription =
                        decoder1.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    settlement = decoder1.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                else -> throw UnknownFieldException(i)
            }
        }
        decoder1.endStructure(descriptor)
        // All four elements are required
        if (seen != 0xf) {
            // metroStation counts here too, so its key must appear even though its value may be
            // null.
            throwMissingFieldException(seen, 0xf, descriptor)
        }
        // The non-null assertions hold because each bit is set only after its element was assigned
        // a non-null string.
        return AddressEntity(metroStation, fullDescription!!, abbreviatedDescription!!, settlement!!)
    }

    override fun serialize(encoder: Encoder, value: AddressEntity) {
        val encoder1 = encoder.beginStructure(descriptor)
        encoder1.encodeNullableSerializableElement(descriptor, 0, String.serializer(),
            value.metroStation)
        encoder1.encodeStringElement(descriptor, 1, value.fullDescription)
        encoder1.encodeStringElement(descriptor, 2, value.abbreviatedDescription)
        encoder1.encodeStringElement(descriptor, 3, value.settlement)
        encoder1.endStructure(descriptor)
    }
}
