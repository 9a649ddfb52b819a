/*
 * Hand-written serializer for the Subscription route, which carries a required String name at
 * index 0 and a required Long id at index 1. Deserializing reads elements in whatever order the
 * format gives and marks each in its own mask bit. It rejects input lacking either field, while
 * serializing always writes name then id.
 */
package navigation.routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.subscriptions.presentation.navigation.Subscription

@OptIn(InternalSerializationApi::class)
object SubscriptionSerializer : GeneratedSerializer<Subscription> {

    /**
     * The serial name is fixed here, so encoded data that records it is unaffected by moving or
     * renaming Subscription.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.telvoro.subscriptions.presentation.navigation.Route.Subscription",
    ) {
        element("name", String.serializer().descriptor)
        element("id", Long.serializer().descriptor)
    }

    /**
     * Order matches the descriptor: the String serializer for name, then the Long serializer for
     * id.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): Subscription {
        var bitMask0 = 0
        var local0: String? = null
        var local1: Long? = null
        decoder.decodeStructure(
            descriptor = descriptor,
        ) {
            do {
                val index = decodeElementIndex(descriptor)
                // An index other than 0 or 1 aborts the whole decode with a SerializationException
                // instead of being skipped.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        local0 = decodeStringElement(
                            descriptor = descriptor,
                            index = 0,
                        )
                        // Bit 0b1 marks name and 0b10 marks id. Decoding one field twice keeps the
                        // later value and leaves its bit set.
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        local1 = decodeLongElement(
                            descriptor = descriptor,
                            index = 1,
                        )
                        bitMask0 = bitMask0 or 0b10
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            } while (true)
        }
        // Both name and id are required
        if ((bitMask0 and 0b11) != 0b11) {
            // Example: input with only id sets bitMask0 to 0b10, and 0b10 and 0b11 gives 0b10, not
            // 0b11. The helper then works out from the two masks and the descriptor that name is
            // missing.
            throwMissingFieldException(bitMask0, 0b11, descriptor)
        }
        // Both locals are non-null here because the mask check passed.
        return Subscription(
            name = local0!!,
            id = local1!!,
        )
    }

    override fun serialize(encoder: Encoder, `value`: Subscription): Unit = encoder.encodeStructure(
        descriptor = descriptor,
    ) {
        // Writes name before id in index order; neither field is ever omitted.
        encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.name,
        )
        encodeLongElement(
            descriptor = descriptor,
            index = 1,
            value = value.id,
        )
    }
}
