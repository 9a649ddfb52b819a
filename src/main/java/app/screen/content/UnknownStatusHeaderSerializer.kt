@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.screen.content

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import lq.a_2
import app.navigation14.f1_2
import ru.telvoro.core.exception.UiElementData
import ru.telvoro.core.exception.UnknownStatusHeader

object UnknownStatusHeaderSerializer : GeneratedSerializer<UnknownStatusHeader> {
    override val descriptor: SerialDescriptor

    init {
        // Both elements are optional, so an empty object decodes to a header with null title and
        // subtitle and a mask of 0.
        val serialDescriptor = f1_2("ru.telvoro.core.exception.UnknownStatusHeader", this, 2)
        serialDescriptor.j("title", true)
        serialDescriptor.j("subtitle", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries are unwrapped with .value; index 0 serves title and 1 serves subtitle, matching
        // the descriptor order.
        val array = UnknownStatusHeader.childSerializers
        return arrayOf<KSerializer<*>>(
            a_2.e(array[0].value as KSerializer<*>),
            a_2.e(array[1].value as KSerializer<*>)
        )
    }

    override fun deserialize(decoder: Decoder): UnknownStatusHeader {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val array = UnknownStatusHeader.childSerializers
        var title: UiElementData? = null
        // One bit per field read from the input
        var presentFields = 0
        var subtitle: UiElementData? = null
        var reading = true

        while (reading) {
            // -1 ends the loop; title and subtitle may come in either order or not at all.
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else {
                when (index) {
                    0 -> {
                        // The cast assumes entry 0 handles UiElementData; a mismatch only shows up
                        // when a value is decoded.
                        title = composite.decodeNullableSerializableElement(descriptor, 0, array[0].value as DeserializationStrategy<UiElementData?>, title)
                        presentFields = presentFields or 1
                    }

                    1 -> {
                        subtitle = composite.decodeNullableSerializableElement(descriptor, 1, array[1].value as DeserializationStrategy<UiElementData?>, subtitle)
                        presentFields = presentFields or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Bits are title 1 and subtitle 2; e.g. only subtitle read gives 2, both give 3.
        return UnknownStatusHeader(presentFields, title, subtitle)
    }

    override fun serialize(encoder: Encoder, value: UnknownStatusHeader) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val array = UnknownStatusHeader.childSerializers
        // A null title is omitted unless the encoder asks for defaults; the same holds for
        // subtitle.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, array[0].value as SerializationStrategy<UiElementData>, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.subtitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, array[1].value as SerializationStrategy<UiElementData>, value.subtitle)
        }
        composite.endStructure(descriptor)
    }
}
