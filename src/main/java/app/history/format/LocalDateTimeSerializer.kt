/*
 * Converts LocalDateTime to and from a plain string in ISO local date-time form, without an offset
 * or zone, so kotlinx.serialization can handle fields of that type; serialize and deserialize
 * share one formatter, so each reads back what the other writes.
 */
package app.history.format

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Кастомная сериализация даты для Kotlinx.Serialization.
 */
internal object LocalDateTimeSerializer : KSerializer<LocalDateTime> {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    override fun deserialize(decoder: Decoder): LocalDateTime {
        // A string that is not in that form makes parse throw DateTimeParseException.
        return LocalDateTime.parse(decoder.decodeString(), formatter)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(requireNotNull(LocalDate::class.qualifiedName), PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.format(formatter))
    }
}
