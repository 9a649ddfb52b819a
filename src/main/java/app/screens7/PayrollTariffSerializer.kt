/*
 * Serializer for PayrollTariff, a structure with one required string element, entryPoint, under a
 * fixed serial name. The descriptor is built once when the object initialises and is shared by
 * decoding and encoding. Decoding loops over element indices until the decoder signals the end,
 * records in a bit mask whether entryPoint was read, and fails on an unknown index or a missing
 * field. Encoding writes the single element at index 0. The suppressed visibility checks let the
 * code call the library's internal missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens7

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PayrollTariffSerializer: GeneratedSerializer<PayrollTariff> {
    private val generatedSerialDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.privilege.presentation.navigation.Route.PayrollTariff", this, 1)

    init {
        val pluginGeneratedSerialDescriptor: PluginGeneratedSerialDescriptor = generatedSerialDescriptor
        // The false flag marks element 0 as not optional, which is why decoding treats its absence
        // as an error.
        pluginGeneratedSerialDescriptor.addElement("entryPoint", false)
    }

    /**
     * One serializer per element in index order, so index 0 maps to the plain string serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): PayrollTariff {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var str: String? = null
        var notFirstVal0: Boolean = true
        var seenMask: Int = 0
        while (notFirstVal0) {
            // The decoder returns -1 when the structure ends, and otherwise the index of the next
            // element present in the input.
            val chooseDecodeOperation: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            when(chooseDecodeOperation) {
                -1 -> {
                    notFirstVal0 = false
                }

                0 -> {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    // Bit 0 marks element 0 as read; with only one element, a mask of 1 means
                    // every required field arrived.
                    seenMask = 1
                }

                else -> throw UnknownFieldException(chooseDecodeOperation)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // A missing "entryPoint" is reported as a missing field, not as a null value
        if (seenMask != 1) {
            // With a mask of 0 against the required mask 1, the helper names entryPoint as missing
            // and throws.
            throwMissingFieldException(seenMask, 1, serialDescriptor)
        }
        // The non-null assertion holds because a mask of 1 is set only in the branch that assigns
        // str.
        return PayrollTariff(entryPoint = str!!)
    }

    override fun serialize(encoder: Encoder, value: PayrollTariff) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.entryPoint)
        compositeEncoder.endStructure(serialDescriptor)
    }

    override val descriptor: SerialDescriptor
        get() = generatedSerialDescriptor
}
