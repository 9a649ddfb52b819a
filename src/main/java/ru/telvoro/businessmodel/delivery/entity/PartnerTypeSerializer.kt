/*
 * Converts PartnerType to and from a single string. Decoding passes the string to
 * PartnerType.fromValue, and encoding writes the name property, so a known or unknown name comes
 * back unchanged.
 */
package ru.telvoro.businessmodel.delivery.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = PartnerType::class)
internal object PartnerTypeSerializer : KSerializer<PartnerType> {

    private val className = PartnerTypeSerializer::class.qualifiedName

    /**
     * The descriptor is a primitive string named after this serializer's qualified class name.
     * requireNotNull throws at initialisation if that name is null.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        requireNotNull(className),
        PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): PartnerType {
        val value = decoder.decodeString()
        return PartnerType.fromValue(
            value
        )
    }

    /**
     * Writes only the name, so FivePost is written as "5Post" and Unknown("X") as "X".
     */
    override fun serialize(encoder: Encoder, value: PartnerType) {
        encoder.encodeString(value.name)
    }
}
