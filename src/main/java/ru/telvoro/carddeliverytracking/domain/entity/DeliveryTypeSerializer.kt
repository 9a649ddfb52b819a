/*
 * Maps DeliveryType to and from its constant name as a primitive string. Decoding goes through
 * DeliveryType.fromValue, so an unknown channel becomes OTHER and decoding does not fail.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class DeliveryTypeSerializer : KSerializer<DeliveryType> {
    /**
     * qualifiedName is non-null for this named class and serves as the descriptor's serial name.
     */
    private val className = DeliveryTypeSerializer::class.qualifiedName!!

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DeliveryType {
        val from = decoder.decodeString()
        return DeliveryType.fromValue(from)
    }

    /**
     * Writes the constant name, so an unknown channel that decoded to OTHER is written back as
     * OTHER and the original text is lost.
     */
    override fun serialize(encoder: Encoder, value: DeliveryType) {
        encoder.encodeString(value.name)
    }
}
