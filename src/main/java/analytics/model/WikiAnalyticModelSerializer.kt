/*
 * Converts a WikiAnalyticModel to and from a structure of two string elements, title and link,
 * using kotlinx.serialization encoders and decoders. The descriptor fixes the element order, title
 * at index 0 and link at index 1, and both serialize and deserialize address fields by those
 * indices, so all three must change together. Deserialize reads elements in whatever order the
 * decoder reports them, records each one in a bit mask, and rejects input that lacks either field.
 * The file-level suppression lets the code call internal library members such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.model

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

/**
 Implementation of [GeneratedSerializer] for [WikiAnalyticModel]
 */
@OptIn(InternalSerializationApi::class)
internal object WikiAnalyticModelSerializer : GeneratedSerializer<WikiAnalyticModel> {

    /**
     * The serial name is the identifier formats see for this type, and the element count 2 must
     * match the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.telvoro.search.infrastructure.analytics.model.Element.WikiAnalyticModel",
        this,
        2
    ).apply {
        // Passing false marks each element as required, which is why deserialize fails when either
        // one is absent.
        addElement("title", false)
        addElement("link", false)
    }

    /**
     * Element serializers in descriptor index order; both are String, matching the string element
     * calls in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): WikiAnalyticModel {
        // Bit 1 means title was read and bit 2 means link was read, so a value of 3 means both
        // arrived.
        var bitMask = 0

        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        var title: String? = null
        var link: String? = null
        // The loop runs while this flag is true, and it turns false only when the decoder reports
        // DECODE_DONE.
        var isDone = true
        while(isDone) {
            // Formats may report indices in any order; a repeated index overwrites the earlier
            // value and sets an already set bit again.
            val index = composite.decodeElementIndex(descriptor)
            when(index) {
                0 -> {
                    title = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    link = composite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> isDone = false
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Example: input with only a title leaves bitMask at 1, and 1 and 3 gives 1, not 3, so
        // this throws before the !! below is reached.
        if ((bitMask and 3) != 3) throwMissingFieldException(bitMask, 3, descriptor)
        return WikiAnalyticModel(
            title = title!!,
            link = link!!
        )
    }

    /**
     * Writes title, then link, at the same indices deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: WikiAnalyticModel) {
        val descriptor = this.descriptor

        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.title
        )
        compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 1,
            value = value.link
        )

        compositeEncoder.endStructure(descriptor)
    }
}
