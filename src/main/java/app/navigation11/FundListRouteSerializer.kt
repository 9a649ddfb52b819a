/*
 * A kotlinx.serialization serializer that writes and reads ValviNexLevelsRoute as a structure with
 * one Int element, categoryId, at index 0. The descriptor names the elements, serialize writes
 * them by index, and deserialize maps decoded indices back to properties, so all three must change
 * together. The file-level suppression is what allows use of the internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation11

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Encodes ValviNexLevelsRoute under the Route.FundList serial name, so that name must stay
 * stable for already encoded routes to decode.
 */
@OptIn(InternalSerializationApi::class)
object FundListRouteSerializer : GeneratedSerializer<ValviNexLevelsRoute> {
    /**
     * The third constructor argument, 1, is the element count and must equal the number of
     * addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.telvoro.norleren.presentation.navigation.Route.FundList",
            this,
            1,
        ).apply {
            // Index 0 is categoryId; false declares it as not optional.
            addElement("categoryId", false)
        }

    /**
     * The array order follows descriptor indices, so Int.serializer() here serves index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun serialize(
        encoder: Encoder,
        value: ValviNexLevelsRoute
    ) {
        // beginStructure and endStructure bracket the element writes, and formats such as JSON
        // rely on endStructure to close the object.
        encoder.beginStructure(descriptor).apply {
            encodeIntElement(descriptor, 0, value.categoryId)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ValviNexLevelsRoute =
        decoder.beginStructure(descriptor).run {
            var keepIndexing = true
            var visitedProperties = 0
            // If the input never yields index 0, the result keeps this initial 0.
            var categoryId = 0

            while (keepIndexing) {
                // decodeElementIndex returns the next element index in input order, or DECODE_DONE
                // when the structure ends; any index other than 0 throws UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> keepIndexing = false

                    0 -> {
                        categoryId = decodeIntElement(descriptor, 0)
                        // Bit 0 records that index 0 was read.
                        visitedProperties = visitedProperties.or(1)
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
            // The structure is closed before the route is built, so the decoder is positioned
            // after it.
            endStructure(descriptor)

            ValviNexLevelsRoute(
                categoryId = categoryId,
            )
        }
}
