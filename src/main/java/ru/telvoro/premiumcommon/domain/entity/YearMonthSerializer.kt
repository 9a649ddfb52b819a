/*
 * Converts YearMonth values to and from strings for kotlinx.serialization as a four-digit year, a
 * dash and a two-digit month, with encoding and decoding sharing one formatter.
 */
package ru.telvoro.premiumcommon.domain.entity

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object YearMonthSerializer: KSerializer<YearMonth> {

    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM")

    /**
     * Declares the value as a primitive string, and the elvis branch throws only if the class has
     * no qualified name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        LocalDate::class.qualifiedName ?: throw IllegalArgumentException("Required value was null."),
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): YearMonth {
        // A string that doesn't match the pattern makes YearMonth.parse throw
        // DateTimeParseException.
        return YearMonth.parse(decoder.decodeString(), formatter)
    }

    override fun serialize(encoder: Encoder, value: YearMonth) {
        encoder.encodeString(value.format(formatter))
    }
}
