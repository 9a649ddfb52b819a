/*
 * Encodes a LocalDate as a single string with the shared instantFormatter and decodes that string
 * back with the same formatter. Writing first turns the date into an Instant, so the text follows
 * the formatter's instant layout with a midnight time.
 */
package app.serialization.time

import app.capture.instantFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDate
import java.time.ZoneOffset

object LocalDateSerializer : KSerializer<LocalDate> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.time.LocalDate", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate {
        return LocalDate.parse(decoder.decodeString(), instantFormatter)
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(instantFormatter.format(value.atStartOfDay().toInstant(ZoneOffset.UTC))) // start of the day in UTC
    }
}
