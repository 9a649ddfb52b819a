/*
 * Encodes MessageButtonType as a bare integer for kotlinx.serialization. Decoding reads an int and
 * resolves it through getById, and encoding writes the value's type field.
 */
package ru.telvoro.brivilix3.data.serializer

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.telvoro.brivilix3.data.network.model.button.MessageButtonType

@Keep
internal class MessageButtonTypeSerializer : KSerializer<MessageButtonType> {
    /**
     * A primitive INT descriptor makes formats such as JSON expect a plain number rather than an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("MessageButtonType", PrimitiveKind.INT)

    /**
     * The lookup by id is the inverse of the type field written by serialize.
     */
    override fun deserialize(decoder: Decoder): MessageButtonType =
        MessageButtonType.getById(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: MessageButtonType) =
        encoder.encodeInt(value.type)
}
