/*
 * Maps FooterButtonType to and from its constant name as a primitive string. Decoding goes through
 * FooterButtonType.fromValue, so an unrecognised value becomes UNKNOWN instead of raising an
 * error.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class FooterButtonTypeSerializer : KSerializer<FooterButtonType> {
    /**
     * qualifiedName is non-null for this named class and serves as the descriptor's serial name.
     */
    private val className = FooterButtonTypeSerializer::class.qualifiedName!!

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): FooterButtonType {
        val from = decoder.decodeString()
        return FooterButtonType.fromValue(from)
    }

    /**
     * Writes the constant name, so a value that decoded to UNKNOWN is written back as UNKNOWN
     * rather than as the original string.
     */
    override fun serialize(encoder: Encoder, value: FooterButtonType) {
        encoder.encodeString(value.name)
    }
}
