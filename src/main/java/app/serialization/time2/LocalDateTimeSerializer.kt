/*
 * Converts LocalDateTime to and from a plain string in the ISO local date-time format, so the
 * values carry no offset or zone.
 */
package app.serialization.time2

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        requireNotNull(LocalDate::class.qualifiedName),
        PrimitiveKind.STRING
    )

    /**
     * Throws DateTimeParseException when the string is not ISO local date-time, including text
     * that ends in an offset or zone suffix.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime {
        return LocalDateTime.parse(decoder.decodeString(), formatter)
    }

    /**
     * Seconds are always written, and the fraction appears only when the nanoseconds are nonzero.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.format(formatter))
    }
}
