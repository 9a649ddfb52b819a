/*
 * Reads and writes ZonedDateTime as a single string in one fixed pattern. Both directions build
 * the same formatter, so written output parses back.
 */
package app.vallenex

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BrokerZonedDateTimeSerializer : KSerializer<ZonedDateTime> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "BrokerZonedDateTime",
        kind = PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        val dateString = decoder.decodeString()
        // The pattern needs whole seconds and an offset written without a colon, such as +0300.
        // Other shapes throw DateTimeParseException, and the parsed zone is that fixed offset.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        return ZonedDateTime.parse(dateString, formatter)
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Fractional seconds are not written.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val formattedValue = formatter.format(value)
        encoder.encodeString(value = formattedValue)
    }
}
