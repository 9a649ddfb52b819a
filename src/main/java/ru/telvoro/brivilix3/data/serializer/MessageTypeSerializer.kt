/*
 * Encodes HistoryMessageType as a bare integer for kotlinx.serialization. Decoding reads an int
 * and maps it through getById, and encoding writes the value's type field.
 */
package ru.telvoro.brivilix3.data.serializer

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageType

@Keep
internal class MessageTypeSerializer : KSerializer<HistoryMessageType> {
    /**
     * Declared as primitive INT, so the field appears as a plain number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("HistoryMessageType", PrimitiveKind.INT)

    /**
     * Resolves the decoded id with getById, mirroring the type value written below.
     */
    override fun deserialize(decoder: Decoder): HistoryMessageType =
        HistoryMessageType.getById(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: HistoryMessageType) =
        encoder.encodeInt(value.type)
}
