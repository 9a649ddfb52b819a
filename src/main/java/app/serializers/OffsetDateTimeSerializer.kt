/*
 * Reads and writes OffsetDateTime as an ISO offset date-time string ending in an offset such as
 * +01:00 or Z. The offset is required when parsing and is written back unchanged, so values keep
 * their offset and are not normalized to UTC. The descriptor is a STRING primitive.
 */
package app.serializers

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    private val FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(requireNotNull(LocalDate::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // Text without an offset throws DateTimeParseException.
        return OffsetDateTime.parse(decoder.decodeString(), FORMATTER)
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        encoder.encodeString(value.format(FORMATTER))
    }
}
