package ru.telvoro.insurancepolicy.data.network.dto

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * kotlinx serializer that writes a LocalDate as an ISO offset date-time at the start of that day
 * in the device zone, and reads such strings back to a date.
 */
internal object LocalDateWithZoneSerializer : KSerializer<LocalDate> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        requireNotNull(LocalDate::class.qualifiedName),
        PrimitiveKind.STRING,
    )

    /**
     * Formatting converts the value to the device zone; serialize already builds it in that zone,
     * so local midnight is kept.
     */
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        .withZone(ZoneId.systemDefault())

    /**
     * Input must carry a time and offset; a plain date string throws DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): LocalDate {
        return LocalDate.parse(decoder.decodeString(), formatter)
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        // The offset date-time format needs a time of day, so the date is taken at its start
        encoder.encodeString(value.atStartOfDay(ZoneId.systemDefault()).format(formatter))
    }
}
