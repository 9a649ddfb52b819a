/*
 * Maps ButtonType to and from its constant name as a primitive string. Decoding goes through
 * ButtonType.fromValue, so an unknown string becomes NONE instead of raising an error.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class ButtonTypeSerializer : KSerializer<ButtonType> {
    /**
     * qualifiedName is non-null for this named class and serves as the descriptor's serial name.
     */
    private val className = ButtonTypeSerializer::class.qualifiedName!!

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ButtonType {
        val from = decoder.decodeString()
        return ButtonType.fromValue(from)
    }

    /**
     * Writes the constant name, so an unknown input decoded as NONE is written back as NONE, not
     * as the original string.
     */
    override fun serialize(encoder: Encoder, value: ButtonType) {
        encoder.encodeString(value.name)
    }
}
