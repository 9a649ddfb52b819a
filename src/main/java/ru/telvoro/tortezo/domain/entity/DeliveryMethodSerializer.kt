/*
 * Encodes DeliveryMethod as a single primitive string; decoding passes the string to
 * DeliveryMethod.fromValue, so unrecognized input becomes NONE.
 */
package ru.telvoro.tortezo.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DeliveryMethodSerializer: KSerializer<DeliveryMethod> {

    /**
     * The serial name is this object's fully qualified class name; requireNotNull throws only if
     * Kotlin reflection returns no qualified name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName =  requireNotNull(DeliveryMethodSerializer::class.qualifiedName),
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(
        decoder: Decoder
    ): DeliveryMethod = DeliveryMethod.fromValue(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: DeliveryMethod) {
        encoder.encodeString(value.name)
    }
}
