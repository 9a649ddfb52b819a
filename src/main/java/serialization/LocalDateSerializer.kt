package serialization

import app.descriptors.primitiveDescriptor
import app.navigation14.SerialDescriptorImpl
import app.ui.constants.ToneClass
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * Dates travel as "dd.MM.yyyy" text, e.g. day 5 of month 3 becomes "05.03.yyyy"; both
     * directions share this formatter so values round-trip.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    override val descriptor: SerialDescriptorImpl = primitiveDescriptor(
        requireNotNull(LocalDate::class.qualifiedName),
        ToneClass.TONE_I
    )
    /**
     * Text that does not match the pattern makes parse throw DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString(), dateFormatter)
    override fun serialize(
        encoder: Encoder,
        value: LocalDate
    ) = encoder.encodeString(value.format(dateFormatter))
}
