/*
 * Hand-written kotlinx.serialization serializer for EditProductsRoute that encodes it as a
 * one-element structure holding the Long goalId. serialize writes that element. deserialize reads
 * element indices until DECODE_DONE, remembers whether index 0 appeared, and throws a
 * missing-field error when it did not. The file-level suppression is what allows the library's
 * internal GeneratedSerializer, descriptor class and missing-field helper to be used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation7

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object EditProductsRouteSerializer :
    GeneratedSerializer<EditProductsRoute> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.telvoro.pririnix.presentation.navigation.Route.EditProducts",
            this,
            1,
        ).apply {
            // false marks goalId as required, so inputs without it are rejected during
            // deserialization.
            addElement("goalId", false)
        }

    /**
     * Order must match the descriptor's element indices; index 0 is the Long goalId.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun deserialize(decoder: Decoder): EditProductsRoute {
        val composite = decoder.beginStructure(descriptor)
        var shouldRead = true
        var parsedId = 0L
        // Needed because parsedId starts at 0L, so a missing field could not be told apart from a
        // real goalId of zero.
        var encounteredField = false

        while (shouldRead) {
            when (val fieldIndex = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    parsedId = composite.decodeLongElement(descriptor, 0)
                    encounteredField = true
                }

                CompositeDecoder.DECODE_DONE -> shouldRead = false

                else -> throw SerializationException("An unknown field for index $fieldIndex")
            }
        }

        // The structure is closed before the presence check, so a missing goalId is reported only
        // after all input is consumed.
        composite.endStructure(descriptor)

        if (!encounteredField) {
            // Seen mask 0 against required mask 0b1 reports element 0, goalId, as missing.
            throwMissingFieldException(0, 0b1, descriptor)
        }
        return EditProductsRoute(parsedId)
    }

    override fun serialize(encoder: Encoder, value: EditProductsRoute) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.goalId)
        composite.endStructure(descriptor)
    }
}
