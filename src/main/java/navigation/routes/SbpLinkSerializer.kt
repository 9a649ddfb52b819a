/*
 * Hand-written kotlinx.serialization serializer for the SbpLink route, which has one required
 * field, entity, encoded with SbpLinkEntity's own serializer. The descriptor names that single
 * element. deserialize loops over element indices, records each seen field in a bit mask and fails
 * if entity never appeared, while serialize always writes the field at index 0.
 */
package navigation.routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.presentation.navigation.SbpLink

@OptIn(InternalSerializationApi::class)
object SbpLinkSerializer : GeneratedSerializer<SbpLink> {

    /**
     * The serial name is fixed here rather than taken from the class, so formats that record it
     * keep writing this string even if SbpLink is moved or renamed.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.telvoro.subscriptions.presentation.navigation.Route.SbpLink",
    ) {
        element("entity", SbpLinkEntity.serializer().descriptor)
    }

    /**
     * Lists child serializers in descriptor index order, one entry per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SbpLinkEntity.serializer(),
    )

    override fun deserialize(decoder: Decoder): SbpLink {
        var bitMask0 = 0
        var local0: SbpLinkEntity? = null
        decoder.decodeStructure(
            descriptor = descriptor,
        ) {
            do {
                // A format may hand back indices in any order or repeat one; the loop only ends on
                // DECODE_DONE.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // previousValue passes any entity already decoded, so a repeated field is
                        // decoded with the earlier value available, and the newer result replaces
                        // local0.
                        local0 = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = SbpLinkEntity.serializer(),
                            previousValue = local0,
                        )
                        bitMask0 = bitMask0 or 0b1
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            } while (true)
        }
        // The entity field is required
        if ((bitMask0 and 0b1) != 0b1) {
            // Compares the seen mask with the required mask 0b1. For input with no entity the mask
            // is still 0, so this throws.
            throwMissingFieldException(bitMask0, 0b1, descriptor)
        }
        // The mask check above guarantees entity was decoded, so local0 is non-null here.
        return SbpLink(
            entity = local0!!,
        )
    }

    override fun serialize(encoder: Encoder, `value`: SbpLink): Unit = encoder.encodeStructure(
        descriptor = descriptor,
    ) {
        encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = SbpLinkEntity.serializer(),
            value = value.entity,
        )
    }
}
