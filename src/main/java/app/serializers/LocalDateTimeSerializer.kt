/*
 * Reads and writes LocalDateTime as an ISO date-time string, with a STRING primitive descriptor.
 * ISO_DATE_TIME parses input that also has an offset or a bracketed zone ID, but that information
 * is dropped. Formatting writes only the local date and time.
 */
package app.serializers

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    private val FORMATTER = DateTimeFormatter.ISO_DATE_TIME

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(requireNotNull(LocalDateTime::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime {
        // Malformed text throws DateTimeParseException.
        return LocalDateTime.parse(decoder.decodeString(), FORMATTER)
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.format(FORMATTER))
    }
}
