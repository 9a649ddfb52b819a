/*
 * Serializes the settings route, whose only field is the isEditMode flag at element index 0.
 * Decoding reads elements until the decoder signals done, tracks whether the flag was seen in a
 * one-bit mask and fails if it is absent. Encoding writes the flag as the single element.
 */
package navigation8

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object RouteSettingsSerializer : GeneratedSerializer<SettingsRoute> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.telvoro.midanor.presentation.navigation.Route.Settings") {
            element("isEditMode", Boolean.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): SettingsRoute {
        val dec = decoder.beginStructure(descriptor)
        // The false default is only a placeholder and is never returned, because a missing flag
        // throws below.
        var isEditMode = false
        var seen0 = 0

        var input = true
        while (input) {
            // Any index other than 0 raises a SerializationException naming that index rather than
            // being skipped.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    isEditMode = dec.decodeBooleanElement(descriptor, index)
                    seen0 = seen0 or (1 shl index)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        dec.endStructure(descriptor)
        // Mask 1 means the flag was decoded; empty input leaves the mask at 0, and 0 and 1 is 0,
        // so the missing field is reported through the descriptor.
        if ((seen0 and 1) != 1) {
            throwMissingFieldException(seen0, 1, descriptor)
        }
        return SettingsRoute(
            isEditMode,
        )
    }

    /**
     * Always writes exactly one element, the flag at index 0.
     */
    override fun serialize(encoder: Encoder, value: SettingsRoute) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeBooleanElement(descriptor, 0, value.isEditMode)
        enc.endStructure(descriptor)
    }
}
