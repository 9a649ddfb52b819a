/*
 * Converts SubwayEntity2 to and from a six-element structure of an int, strings and two doubles,
 * written by hand in the plugin's generated form. The descriptor, childSerializers and the element
 * calls in both directions share one index order, from id through name. deserialize gathers
 * elements in any order into locals and a seen-bits mask. It then refuses to build the object
 * unless all six bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package carddelivery.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object SubwayEntitySerializer : GeneratedSerializer<SubwayEntity2> {
    /**
     * Formats see the serial name given here as the type name, whatever the Kotlin class is
     * called.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.telvoro.carddelivery.common.domain.model.SubwayEntity",
            this,
            6
        ).apply {
            addElement("id", false)
            addElement("colour", false)
            addElement("latitude", false)
            addElement("longitude", false)
            addElement("lineName", false)
            addElement("name", false)
        }

    override fun childSerializers(): Array<KSerializer<out Any?>> {
        // Positions line up with the descriptor: index 0 is an int, 1 is a string, 2 and 3 are
        // doubles, and 4 and 5 are strings.
        return arrayOf(
            IntSerializer, StringSerializer, DoubleSerializer,
            DoubleSerializer, StringSerializer, StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): SubwayEntity2 {
        val decoder1: CompositeDecoder = decoder.beginStructure(this.descriptor)
        // The zero defaults for id, latitude and longitude never reach the constructor, because a
        // missing element fails the mask check first. A real 0 or 0.0 is told apart from the
        // default only by its bit.
        var `id$Value`: Int = 0
        var `colour$Value`: String? = null
        var `latitude$Value`: Double = 0.0
        var `longitude$Value`: Double = 0.0
        var `lineName$Value`: String? = null
        var `name$Value`: String? = null
        var i: Int = 0
        while (true) {
            val index: Int = decoder1.decodeElementIndex(this.descriptor)
            if (index == -1) {
                break
            } else if (index == 0) {
                `id$Value` = decoder1.decodeIntElement(this.descriptor, 0)
                i = i or 1
            } else if (index == 1) {
                `colour$Value` = decoder1.decodeStringElement(this.descriptor, 1)
                i = i or 2
            } else if (index == 2) {
                `latitude$Value` = decoder1.decodeDoubleElement(this.descriptor, 2)
                i = i or 4
            } else if (index == 3) {
                `longitude$Value` = decoder1.decodeDoubleElement(this.descriptor, 3)
                i = i or 8
            } else if (index == 4) {
                `lineName$Value` = decoder1.decodeStringElement(this.descriptor, 4)
                // Index 4 gets bit 16 and index 5 gets bit 32, so the six bits add up to 63.
                i = i or 16
            } else if (index == 5) {
                `name$Value` = decoder1.decodeStringElement(this.descriptor, 5)
                i = i or 32
            } else {
                throw UnknownFieldException(index)
            }
        }
        decoder1.endStructure(this.descriptor)
        // every element is required
        if (63 != (i and 63)) {
            // For example, without lineName, i = 1+2+4+8+32 = 47. Since 47 and 63 = 47, which is
            // not 63, this throws and names the absent element.
            throwMissingFieldException(i, 63, this.descriptor)
        }
        // The primitives are passed as read, while the three strings are asserted non-null, which
        // the mask check has already ensured.
        return SubwayEntity2(
            `id$Value`, `colour$Value`!!, `latitude$Value`,
            `longitude$Value`, `lineName$Value`!!, `name$Value`!!
        )
    }

    override fun serialize(encoder: Encoder, value: SubwayEntity2) {
        val encoder1: CompositeEncoder = encoder.beginStructure(this.descriptor)
        encoder1.encodeIntElement(this.descriptor, 0, value.id)
        encoder1.encodeStringElement(this.descriptor, 1, value.colour)
        encoder1.encodeDoubleElement(this.descriptor, 2, value.latitude)
        encoder1.encodeDoubleElement(this.descriptor, 3, value.longitude)
        encoder1.encodeStringElement(this.descriptor, 4, value.lineName)
        encoder1.encodeStringElement(this.descriptor, 5, value.name)
        encoder1.endStructure(this.descriptor)
    }
}
