/*
 * Reads and writes LocalDate as an ISO date string, with the descriptor named after the class's
 * qualified name. ISO_DATE also parses input carrying an offset suffix such as +01:00 and discards
 * it. Formatting writes just yyyy-MM-dd.
 */
package app.serializers

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<LocalDate> {
    private val FORMATTER = DateTimeFormatter.ISO_DATE

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(requireNotNull(LocalDate::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate {
        // Text that is not a valid ISO date throws DateTimeParseException.
        return LocalDate.parse(decoder.decodeString(), FORMATTER)
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(value.format(FORMATTER))
    }
}
