/*
 * Serializes ErrorInfo with kotlinx.serialization as a structure of two required string elements:
 * title at index 0 and subtitle at index 1. serialize writes both in index order. deserialize
 * accepts them in whatever order the decoder reports and records which ones arrived in a bit mask,
 * which it passes to the ErrorInfo constructor as seen0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package errors.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ErrorInfoSerializer : GeneratedSerializer<ErrorInfo> {

    /**
     * The 2 is the element count, and the false in each addElement call marks that element as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.telvoro.meldalia.infrastructure.exception.ExistActivatedReplenishmentError.ErrorInfo",
        this,
        2
    ).apply {
        addElement("title", false)
        addElement("subtitle", false)
    }

    /**
     * The order must match the element indices: title first, then subtitle.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: ErrorInfo) {
        val desc = descriptor
        // Element writes must come between beginStructure and endStructure on the same descriptor.
        val output: CompositeEncoder = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.title)
        output.encodeStringElement(desc, 1, value.subtitle)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ErrorInfo {
        val desc = descriptor
        val flag = true
        var index = 0
        // Bit 1 marks title and bit 2 marks subtitle. For example, only title gives 1 and both
        // give 3.
        var bits0 = 0
        var local0: String? = null
        var local1: String? = null
        var input: CompositeDecoder
        val bitMask0: Int
        input = decoder.beginStructure(desc)
        // flag never changes, so the loop ends only at index -1 (decoding done) or when an unknown
        // index throws.
        while (flag) {
            index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    break
                }

                0 -> {
                    local0 = input.decodeStringElement(desc, 0)
                    bits0 = bits0 or 1
                }

                1 -> {
                    local1 = input.decodeStringElement(desc, 1)
                    bits0 = bits0 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = bits0
        input.endStructure(desc)
        // A missing element leaves its local null, and its bit in seen0 stays clear.
        return ErrorInfo(
            seen0 = bitMask0,
            title = local0,
            subtitle = local1
        )
    }
}
