/*
 * Converts LocalDate to and from a single string in day.month.year form, using one shared
 * formatter in both directions.
 */
package serialization

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * Writes day and month as two digits and the year as four, separated by dots; parsing needs
     * text in the same form.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        requireNotNull(LocalDate::class.qualifiedName),
        PrimitiveKind.STRING
    )
    /**
     * Text that does not match the pattern makes LocalDate.parse throw DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString(), dateFormatter)
    override fun serialize(
        encoder: Encoder,
        value: LocalDate
    ) = encoder.encodeString(value.format(dateFormatter))
}
