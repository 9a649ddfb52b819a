/*
 * Encodes and decodes an AmountChangeConfirmRoute as a structure with one required integer
 * element, requestId. The descriptor declares that element at index 0, and childSerializers
 * supplies IntSerializer for it. deserialize reads element indices until DECODE_DONE and records
 * in a bit mask which elements arrived. serialize writes the single int. Decoding fails on any
 * unknown index or when requestId is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for Route.AmountChangeConfirm.
 */
@OptIn(InternalSerializationApi::class)
public object AmountChangeConfirmSerializer : GeneratedSerializer<AmountChangeConfirmRoute> {
    /**
     * One element at index 0, marked non-optional; both deserialize and serialize address it by
     * that index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.cytelix.presentation.navigation.Route.AmountChangeConfirm",
                this, 1).apply {
            addElement("requestId", false)
        }

    /**
     * Array order must match descriptor indices, so IntSerializer is element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer)

    override fun deserialize(decoder: Decoder): AmountChangeConfirmRoute {
        val dec = decoder.beginStructure(descriptor)
        // The 0 start value is never used, because the mask check below throws unless element 0
        // was actually decoded.
        var input = 0
                var bitMask0 = 0
        var inputDone = false
        while (!inputDone) {
                // Formats may return indices in any order; a repeated requestId simply overwrites
                // the earlier value.
                val decIndex = dec.decodeElementIndex(descriptor)
                when (decIndex) {
                    CompositeDecoder.DECODE_DONE -> inputDone = true
                    0 -> {
                        input = dec.decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0x1
                    }
                    else -> throw UnknownFieldException(decIndex)
                }
        }

        // Closed before validation, so the decoder has consumed the whole structure before a
        // missing-field error is raised.
        dec.endStructure(descriptor)

        // The only field is required: fail when the input did not contain it.
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        val value =
            AmountChangeConfirmRoute(
                input)

        return value
    }

    override fun serialize(encoder: Encoder, value: AmountChangeConfirmRoute) {
        val output = encoder.beginStructure(descriptor)
        // Always written, since the element is required and has no default to skip.
        output.encodeIntElement(descriptor, 0, value.requestId)
        output.endStructure(descriptor)
    }
}
