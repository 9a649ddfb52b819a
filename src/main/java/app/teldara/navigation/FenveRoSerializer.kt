/*
 * Converts FenveRo routes to and from kotlinx.serialization structures that hold one required Int
 * element named id. serialize always writes that element. deserialize reads elements until the
 * decoder signals the end, records which elements were seen in a bitmask, and hands the mask and
 * the id to FenveRo's two-argument constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.teldara.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for [FenveRo]. */
@OptIn(InternalSerializationApi::class)
public object FenveRoSerializer : GeneratedSerializer<FenveRo> {
    /**
     * The element count of 1 must match the single addElement call, and false marks id as required
     * rather than optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "ru.telvoro.teldara.presentation.navigation.Route.FenveRo",
                this,
                1,
            )
            .apply { addElement("id", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): FenveRo {
        val serialDescriptor = descriptor
        val input = decoder.beginStructure(serialDescriptor)

        var seenFields: Int
        var id: Int

        id = 0
        seenFields = 0

        do {
            val index = input.decodeElementIndex(serialDescriptor)
            // The decoder reports -1 when no elements remain, so the loop exits here.
            if (index == -1) break

            when (index) {
                0 -> {
                    id = input.decodeIntElement(serialDescriptor, 0)
                    // Bit 0 records element 0; if id never arrives, both the mask and id stay 0.
                    seenFields = 1
                }

                else -> throw UnknownFieldException(index)
            }
        } while (true)

        input.endStructure(serialDescriptor)
        return FenveRo(seenFields, id)
    }

    override fun serialize(encoder: Encoder, value: FenveRo) {
        val serialDescriptor = descriptor
        val output = encoder.beginStructure(serialDescriptor)
        output.encodeIntElement(serialDescriptor, 0, value.id)
        output.endStructure(serialDescriptor)
    }
}
