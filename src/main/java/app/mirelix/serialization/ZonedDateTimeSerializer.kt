/*
 * Reads and writes ZonedDateTime as one string holding the date, hour, minute and a zone name, in
 * the pattern "yyyy-MM-dd'T'HH:mm z".
 */
package app.mirelix.serialization

import app.capture.format
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            serialName = "TalbeNiaZonedDateTime",
            kind = PrimitiveKind.STRING,
        )

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        val value = decoder.decodeString()

        // The text has no seconds, so parsed values have zero seconds. The result is moved to the
        // system default zone at the same instant, so its wall-clock fields can differ from the
        // text.
        return ZonedDateTime.parse(
            value,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm z", Locale.getDefault()),
        ).withZoneSameInstant(ZoneId.systemDefault())
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        encoder.encodeString(value.format("yyyy-MM-dd'T'HH:mm z", null))
    }
}
