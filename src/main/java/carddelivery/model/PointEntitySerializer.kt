/*
 * Converts PointEntity to and from an eight-field structure by hand, following the same pattern as
 * AddressEntitySerializer. The descriptor fixes element names and indices 0 to 7, childSerializers
 * supplies one serializer per index in the same order, and deserialize and serialize both follow
 * those indices. partner is delegated to PartnerTypeSerializer and location to
 * LocationEntitySerializer, so those elements take whatever form their serializers produce.
 * Decoding records each arrived field in a bitmask and builds a PointEntity only when all eight
 * were seen.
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
public object PointEntitySerializer : GeneratedSerializer<PointEntity> {
    /**
     * Positions here are the indices used throughout; additionalInfo and workSchedule are the only
     * elements that accept null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.telvoro.carddelivery.common.domain.model.PointEntity") {
            element("partner", PartnerTypeSerializer.descriptor)
            element("id", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("type", String.serializer().descriptor)
            element("additionalInfo", String.serializer().nullable.descriptor)
            element("workSchedule", String.serializer().nullable.descriptor)
            element("metersToPoint", Double.serializer().descriptor)
            element("location", LocationEntitySerializer.descriptor)
    }

    /**
     * Must stay aligned, index for index, with the descriptor above, or an element would be paired
     * with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                PartnerTypeSerializer,
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                Double.serializer(),
            LocationEntitySerializer
        )
    }

    override fun deserialize(decoder: Decoder): PointEntity {
        val decoder1 = decoder.beginStructure(descriptor)
        // Bits 0x1 to 0x80 stand for indices 0 to 7; a point with every field except location
        // leaves 0x7f and is rejected below.
        var seen = 0
        var partner: PartnerType? = null
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var additionalInfo: String? = null
        var workSchedule: String? = null
        var metersToPoint: Double? = null
        var location: LocationEntity? = null
        var flag = true
        while (flag) {
            // Element order in the input is free; a repeated element overwrites the earlier value,
            // and any index beyond 7 throws UnknownFieldException.
            when (val i = decoder1.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                // An unrecognised partner name yields UNKNOWN here, not a decoding error.
                0 -> {
                    partner =
                            decoder1.decodeSerializableElement(descriptor, 0, PartnerTypeSerializer,
                                    partner) as PartnerType
                    seen = seen or 0x1
                }
                1 -> {
                    id = decoder1.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    name = decoder1.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    type = decoder1.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                // The bit is set even when the decoded value is null, so an explicit null
                // satisfies the presence check.
                4 -> {
                    additionalInfo =
                            decoder1.decodeNullableSerializableElement(descriptor, 4,
                                    String.serializer(), additionalInfo) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    workSchedule =
                            decoder1.decodeNullableSerializableElement(descriptor, 5,
                                    String.serializer(), workSchedule) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    metersToPoint = decoder1.decodeDoubleElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    location = decoder1.decodeSerializableElement(descriptor, 7,
                            LocationEntitySerializer, location) as LocationEntity
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        decoder1.endStructure(descriptor)
        // All eight elements are required
        if (seen != 0xff) {
            // additionalInfo and workSchedule count here too, so their keys must be present even
            // when their values are null.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The assertions cannot fail after the mask check, since each bit is set only after a
        // non-null value was assigned to its variable.
        return PointEntity(partner!!, id!!, name!!, type!!, additionalInfo, workSchedule,
                metersToPoint!!, location!!)
    }

    override fun serialize(encoder: Encoder, value: PointEntity) {
        val encoder1 = encoder.beginStructure(descriptor)
        // partner is written through PartnerTypeSerializer, which emits the enum constant name.
        encoder1.encodeSerializableElement(descriptor, 0, PartnerTypeSerializer, value.partner)
        encoder1.encodeStringElement(descriptor, 1, value.id)
        encoder1.encodeStringElement(descriptor, 2, value.name)
        encoder1.encodeStringElement(descriptor, 3, value.type)
        // Null values go through the nullable encoding path instead of being skipped here.
        encoder1.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
                value.additionalInfo)
        encoder1.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
                value.workSchedule)
        encoder1.encodeDoubleElement(descriptor, 6, value.metersToPoint)
        encoder1.encodeSerializableElement(descriptor, 7,
            LocationEntitySerializer, value.location)
        encoder1.endStructure(descriptor)
    }
}
