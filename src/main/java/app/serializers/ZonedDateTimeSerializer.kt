/*
 * Reads and writes ZonedDateTime as an ISO zoned string, such as an offset date-time followed by
 * [Europe/Paris]. Parsing requires the offset, and the bracketed zone ID is optional. When the
 * zone is a region, formatting appends its ID in brackets.
 */
package app.serializers

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    private val FORMATTER = DateTimeFormatter.ISO_ZONED_DATE_TIME

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(requireNotNull(ZonedDateTime::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        return ZonedDateTime.parse(decoder.decodeString(), FORMATTER)
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // FORMATTER.format(value) yields the same text as value.format(FORMATTER) does in the
        // other serializers.
        encoder.encodeString(FORMATTER.format(value))
    }
}
