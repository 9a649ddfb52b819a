/*
 * Reads and writes UnknownStatusData as a structure of three fields: header, content and action,
 * each handled by its own serializer. childSerializers, deserialize and serialize all use the same
 * indexes for these fields: 0 for header, 1 for content and 2 for action. Deserialize loops over
 * whatever element indexes the decoder reports and records in a bit mask which fields arrived. It
 * then passes that mask to the UnknownStatusData constructor along with the values. Serialize
 * always writes content, but writes header and action only when they are non-null or the format
 * asks for defaults to be encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.screen.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import lq.a_2
import app.navigation14.f1_2
import ru.telvoro.core.exception.UnknownStatusAction
import ru.telvoro.core.exception.UnknownStatusActionSerializer
import ru.telvoro.core.exception.UnknownStatusContent
import ru.telvoro.core.exception.UnknownStatusContentSerializer
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.core.exception.UnknownStatusHeader

object UnknownStatusDataSerializer : GeneratedSerializer<UnknownStatusData> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = f1_2("ru.telvoro.core.exception.UnknownStatusData", this, 3)
        serialDescriptor.j("header", true)
        serialDescriptor.j("content", false)
        serialDescriptor.j("action", true)
        descriptor = serialDescriptor
    }

    /**
     * Array order must follow the indexes used in deserialize and serialize: header, content,
     * action.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            a_2.e(UnknownStatusHeaderSerializer),
            UnknownStatusContentSerializer,
            a_2.e(UnknownStatusActionSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): UnknownStatusData {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // One bit per field read from the input
        var presentFields = 0
        var header: UnknownStatusHeader? = null
        var content: UnknownStatusContent? = null
        var action: UnknownStatusAction? = null
        var reading = true

        while (reading) {
            // The decoder may report indexes in any order and may skip fields. -1 ends the
            // structure, and an index outside 0 to 2 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else {
                when (index) {
                    0 -> {
                        // The value read so far is passed back in, so a repeated key decodes with
                        // it as the previous value. Header and action accept null from the input,
                        // but content does not.
                        header = composite.decodeNullableSerializableElement(descriptor, 0, UnknownStatusHeaderSerializer, header)
                        presentFields = presentFields or 1
                    }

                    1 -> {
                        content = composite.decodeSerializableElement(descriptor, 1, UnknownStatusContentSerializer, content)
                        presentFields = presentFields or 2
                    }

                    2 -> {
                        action = composite.decodeNullableSerializableElement(descriptor, 2, UnknownStatusActionSerializer, action)
                        presentFields = presentFields or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only content gives presentFields 2, with header and action null.
        // Input with all three fields gives 7. The constructor receives the mask alongside the
        // values.
        return UnknownStatusData(presentFields, header, content, action)
    }

    override fun serialize(encoder: Encoder, value: UnknownStatusData) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // A null header is left out of the output entirely, rather than written as null, unless
        // the format requests defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.header != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, UnknownStatusHeaderSerializer, value.header)
        }
        // Content is written unconditionally, matching the non-null read in deserialize.
        composite.encodeSerializableElement(descriptor, 1, UnknownStatusContentSerializer, value.content)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.action != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, UnknownStatusActionSerializer, value.action)
        }
        composite.endStructure(descriptor)
    }
}
