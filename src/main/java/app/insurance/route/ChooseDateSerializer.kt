/*
 * Reads and writes ChooseDateRoute as a structure with two required string elements: title at
 * index 0 and selectedDate at index 1. While decoding, a bitmask records which indices arrived.
 * Once the decoder reports the end, that mask is checked against the required set before the route
 * is built. Encoding writes both strings in index order, so the output always holds both fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.insurance.route

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.lorbevo.presentation.navigation.ChooseDateRoute

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ChooseDateSerializer : GeneratedSerializer<ChooseDateRoute> {
    /**
     * The element count of 2 and the addElement order define the indices that deserialize and
     * serialize use. Adding a field means extending both the count and the required mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.lorbevo.presentation.navigation.Route.ChooseDate", this, 2).apply {
        addElement("title", false)
        addElement("selectedDate", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): ChooseDateRoute = decoder.decodeStructure(descriptor) {
        var title: String? = null
        var selectedDate: String? = null
        // Bit 1 means title was read and bit 2 means selectedDate was read. A duplicate key sets
        // the same bit again, and the later string wins.
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    title = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    selectedDate = decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Reports all missing fields together
        if ((seen and 3) != 3) {
            // For example, input with only title leaves seen at 1, and 1 and 3 gives 1. The call
            // then reports selectedDate as missing, using the descriptor's names.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both values are non-null here because the mask check passed, so the !! cannot throw.
        return@decodeStructure ChooseDateRoute(
            title = title!!,
            selectedDate = selectedDate!!,
        )
    }

    override fun serialize(encoder: Encoder, value: ChooseDateRoute) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.title)
        encodeStringElement(descriptor, 1, value.selectedDate)
    }
}
