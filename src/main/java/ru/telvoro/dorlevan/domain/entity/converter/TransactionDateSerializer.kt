/*
 * Converts ZonedDateTime to text in one minute-precision pattern with an offset: serialize formats
 * in the Europe/Moscow zone, while deserialize parses the stated offset and then shifts
 * non-midnight values to the system default zone.
 */
package ru.telvoro.dorlevan.domain.entity.converter

import app.capture.format
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransactionDateSerializer : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        TransactionDateSerializer::class.qualifiedName.let(::requireNotNull),
        PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        // With no seconds in the pattern, parsed seconds are always zero, so only hour and minute
        // decide the midnight test below.
        return ZonedDateTime.parse(
            decoder.decodeString(),
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm XXX", Locale.getDefault()),
        ).let { time ->
            // Values at exact midnight keep their original zone
            if (time.hour + time.minute + time.second != 0) {
                // Example: with a default zone of +05:00, 23:45 +03:00 becomes 01:45 the next day
                // at +05:00.
                time.withZoneSameInstant(ZoneId.systemDefault())
            } else {
                time
            }
        }
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        encoder.encodeString(
            value.format("yyyy-MM-dd'T'HH:mm XXX", ZoneId.of("Europe/Moscow")),
        )
    }
}
