/*
 * Reads and writes coordinates as a structure of two doubles, latitude at index 0 and longitude at
 * index 1. The file-level suppression lets it use the library's internal GeneratedSerializer and
 * missing-field helper. Decoding loops over the element indices the format supplies, records each
 * field seen in a bit mask, and rejects input lacking either field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package carddelivery.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CoordinatesEntitySerializer : GeneratedSerializer<CoordinatesEntity> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.telvoro.carddelivery.common.domain.model.PointEntity.CoordinatesEntity") {
            element("latitude", Double.serializer().descriptor)
            element("longitude", Double.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer(),
    )

    override fun deserialize(decoder: Decoder): CoordinatesEntity {
        val dec = decoder.beginStructure(descriptor)
        var latitude = 0.0
        var longitude = 0.0
        // Bit mask of decoded fields, bit 0 for latitude and bit 1 for longitude; the 0.0 defaults
        // are never returned unless both bits are set.
        var seen0 = 0

        var input = true
        while (input) {
            // Elements may arrive in any order, so the index the decoder reports, not the
            // position, decides which field is filled; any index other than 0 or 1 throws.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    latitude = dec.decodeDoubleElement(descriptor, index)
                    seen0 = seen0 or (1 shl index)
                }
                1 -> {
                    longitude = dec.decodeDoubleElement(descriptor, index)
                    seen0 = seen0 or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // 3 means both bits are set; for example, input with only latitude leaves the mask at 1,
        // and 1 and 3 is 1, so a missing field error is thrown.
        if ((seen0 and 3) != 3) {
            throwMissingFieldException(seen0, 3, descriptor)
        }
        // The presence mask is passed to the constructor as its third argument.
        return CoordinatesEntity(latitude, longitude, seen0)
    }

    /**
     * Encoding writes both fields every time, in index order, with no value skipped.
     */
    override fun serialize(encoder: Encoder, value: CoordinatesEntity) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeDoubleElement(descriptor, 0, value.latitude)
        enc.encodeDoubleElement(descriptor, 1, value.longitude)
        enc.endStructure(descriptor)
    }
}
