/*
 * Maps each operation status to a fixed integer id and serializes a status as that bare integer.
 * The nested serializer writes `id` on encode and uses `fromId` to turn a decoded integer back
 * into a constant.
 */
package ru.telvoro.rcapitalcommon.domain.entity.history

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

enum class OperationStatusType(val id: Int) {
    ERROR(0),
    DONE(1),
    WAITING(2);

    companion object {
        /**
         * Throws NoSuchElementException when no constant has the id, so decoding 3 fails rather
         * than returning null.
         */
        fun fromId(id: Int) = entries.first { it.id == id }
    }

    object OperationStatusTypeSerializer : KSerializer<OperationStatusType> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType", PrimitiveKind.INT)

        override fun deserialize(decoder: Decoder): OperationStatusType =
            fromId(decoder.decodeInt())

        override fun serialize(encoder: Encoder, value: OperationStatusType) {
            encoder.encodeInt(value.id)
        }

    }
}
