/*
 * Converts YearMonth values to and from plain strings holding a four-digit year, a hyphen and a
 * two-digit month. The same formatter is used in both directions, so any string it writes can be
 * read back unchanged.
 */
package ru.telvoro.teldara.domain.entity

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object YearMonthSerializer : KSerializer<YearMonth> {

    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM")

    /**
     * The value is declared as a primitive string, so encoders write a bare string rather than an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(requireNotNull(LocalDate::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): YearMonth {
        val dateString = decoder.decodeString()
        // Input that does not match the year-month pattern makes parse throw instead of returning
        // a value.
        return YearMonth.parse(dateString, formatter)
    }

    override fun serialize(encoder: Encoder, value: YearMonth) {
        val dateString = value.format(formatter)
        encoder.encodeString(dateString)
    }
}
