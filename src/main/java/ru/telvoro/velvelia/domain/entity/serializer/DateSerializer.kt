/*
 * Converts a java.util.Date to and from a string in the pattern year-month-day
 * hours:minutes:seconds, so a Date field can be written as a plain string.
 */
package ru.telvoro.velvelia.domain.entity.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateSerializer : KSerializer<Date> {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        requireNotNull(Serializable::class.qualifiedName),
        PrimitiveKind.STRING
    )

    /**
     * If the text is malformed, the parse throws; if it returns null, requireNotNull turns that
     * into an IllegalArgumentException.
     */
    override fun deserialize(decoder: Decoder): Date {
        return requireNotNull(format.parse(decoder.decodeString()))
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(format.format(value))
    }
}
