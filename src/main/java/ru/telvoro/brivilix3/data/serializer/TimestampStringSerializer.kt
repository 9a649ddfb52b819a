/*
 * Converts ZonedDateTime to and from an ISO zoned date-time string. Decoding parses the text, and
 * a parse failure is logged and replaced with the current time instead of failing the whole
 * object. Encoding formats with ISO_ZONED_DATE_TIME and logs any DateTimeException raised while
 * formatting.
 */
package ru.telvoro.brivilix3.data.serializer

import androidx.annotation.Keep
import app.logging2.LogBroadcaster
import java.time.DateTimeException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Keep
internal class TimestampStringSerializer : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    /**
     * Only DateTimeParseException is caught; other exceptions from the decoder propagate.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime {
        val s = decoder.decodeString()
        return try {
            // The default parser is ISO_ZONED_DATE_TIME, the same format serialize writes, so
            // encoded values round-trip.
            ZonedDateTime.parse(s)
        } catch (e: DateTimeParseException) {
            // Logs the failure and falls back to the current time
            LogBroadcaster.logError(e)
            ZonedDateTime.now()
        }
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) = try {
        encoder.encodeString(value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
    } catch (e: DateTimeException) {
        LogBroadcaster.logError(e)
    }
}
