/*
 * Converts HistoryRoute to and from a one-element structure named Route.History, whose only field,
 * "param", is a HistoryParam handled by that type's own serializer. Serializing always writes
 * param at index 0. Deserializing reads whatever element indices the decoder reports until it
 * signals the end, and rejects any field it does not know.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lounge.nav

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import ru.telvoro.telbetec.presentation.model.HistoryParam
import serialdescriptors.GeneratedClassDescriptor

@OptIn(InternalSerializationApi::class)
public object HistoryRouteSerializer : GeneratedSerializer<HistoryRoute> {
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor("ru.telvoro.telbetec.presentation.navigation.Route.History", this, 1).apply {
        addElement("param", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(HistoryParam.serializer())

    override fun deserialize(decoder: Decoder): HistoryRoute {
        val dec = decoder.beginStructure(descriptor)
        var copy0: HistoryParam? = null
        // Bit mask of the elements that were read
        var seen = 0

        var loop = true
        while (loop) {
            // Index 0 is the only known field; any other index from the decoder throws
            // UnknownFieldException instead of being skipped.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    copy0 = dec.decodeSerializableElement(descriptor, 0, HistoryParam.serializer(), copy0)
                    // seen becomes 1 once param is read; if the input lacks param, seen stays 0
                    // and copy0 stays null when both reach the constructor.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)
        return HistoryRoute(seen, copy0)
    }

    override fun serialize(encoder: Encoder, value: HistoryRoute) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, HistoryParam.serializer(), value.param)
        enc.endStructure(descriptor)
    }
}
