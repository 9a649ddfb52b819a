/*
 * Stores ZonedDateTime values for kotlinx.serialization as a single ISO offset date-time string,
 * such as 2020-01-01T10:00+03:00. One shared formatter both parses and formats.
 */
package app.serialization8

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** сериализатор для даты + времени с таймзоной */
object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {

    /**
     * Because of withZone, formatting first converts each value to the system default zone. For
     * example, 12:00+03:00 is written as 09:00Z on a UTC system.
     */
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        .withZone(ZoneId.systemDefault())

    /**
     * The descriptor declares a STRING primitive named by the object's qualified class name.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            serialName = requireNotNull(ZonedDateTimeSerializer::class.qualifiedName),
            kind = PrimitiveKind.STRING
        )

    /**
     * Malformed text makes ZonedDateTime.parse throw DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime = ZonedDateTime.parse(decoder.decodeString(), formatter)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) = encoder.encodeString(formatter.format(value))
}
