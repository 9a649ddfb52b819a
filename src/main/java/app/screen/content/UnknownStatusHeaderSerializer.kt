/*
 * Reads and writes UnknownStatusHeader as a two-field structure, with title at index 0 and
 * subtitle at index 1, both nullable UiElementData values. init registers the two elements in that
 * order on a PluginGeneratedSerialDescriptor. childSerializers, deserialize and serialize all use
 * the same indexes. Deserialize collects whatever fields the decoder reports and builds the header
 * from them. Serialize leaves out a field that is null unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.screen.content

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ru.telvoro.core.exception.UiElementData
import ru.telvoro.core.exception.UnknownStatusHeader

@OptIn(InternalSerializationApi::class)
object UnknownStatusHeaderSerializer : GeneratedSerializer<UnknownStatusHeader> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.core.exception.UnknownStatusHeader", this, 2)
        // The true flag marks each element optional, so input lacking title or subtitle decodes
        // without a missing-field error.
        serialDescriptor.addElement("title", true)
        serialDescriptor.addElement("subtitle", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 serves title and 1 serves subtitle, matching the descriptor order.
        return arrayOf<KSerializer<*>>(
            UiElementData.serializer().nullable,
            UiElementData.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): UnknownStatusHeader {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var title: UiElementData? = null
        // One bit per field read from the input
        var presentFields = 0
        var subtitle: UiElementData? = null
        var reading = true

        while (reading) {
            // Index -1 ends the loop, and any index above 1 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else {
                when (index) {
                    0 -> {
                        // The nullable decode accepts an explicit null for title. A repeated key
                        // decodes with the earlier value passed as its previous value.
                        title = composite.decodeNullableSerializableElement(descriptor, 0, UiElementData.serializer(), title)
                        presentFields = presentFields or 1
                    }

                    1 -> {
                        subtitle = composite.decodeNullableSerializableElement(descriptor, 1, UiElementData.serializer(), subtitle)
                        presentFields = presentFields or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Bits are title 1 and subtitle 2; a field not read keeps its null default.
        return UnknownStatusHeader(title, subtitle)
    }

    override fun serialize(encoder: Encoder, value: UnknownStatusHeader) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Example: for a header with title set and subtitle null, a format that does not encode
        // defaults writes only title. With defaults encoded, both appear, and subtitle is written
        // as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, UiElementData.serializer(), value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.subtitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, UiElementData.serializer(), value.subtitle)
        }
        composite.endStructure(descriptor)
    }
}
