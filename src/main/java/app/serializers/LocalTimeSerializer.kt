/*
 * Reads and writes LocalTime as an ISO time string, for example 10:15:30. ISO_TIME also accepts a
 * trailing offset such as +01:00 when parsing and ignores it. Formatting therefore never writes an
 * offset.
 */
package app.serializers

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalTimeSerializer : KSerializer<LocalTime> {
    private val FORMATTER = DateTimeFormatter.ISO_TIME

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(requireNotNull(LocalTime::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalTime {
        // Malformed text throws DateTimeParseException.
        return LocalTime.parse(decoder.decodeString(), FORMATTER)
    }

    override fun serialize(encoder: Encoder, value: LocalTime) {
        encoder.encodeString(value.format(FORMATTER))
    }
}
