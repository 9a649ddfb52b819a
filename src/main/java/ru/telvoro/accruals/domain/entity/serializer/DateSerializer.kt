/*
 * Kotlinx serializer that maps Date to a string primitive, reading text in year-month-day form.
 */
package ru.telvoro.accruals.domain.entity.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object DateSerializer : KSerializer<Date> {
    /**
     * One shared formatter is reused by every deserialize call, and its pattern expects a
     * four-digit year, month and day joined by hyphens.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "DateSerializer", PrimitiveKind.STRING
    )


    /**
     * Parse throws when the text does not fit the pattern, and requireNotNull throws
     * IllegalArgumentException if parse returns null.
     */
    override fun deserialize(decoder: Decoder): Date {
        // Преобразование строки в тип Date
        return requireNotNull(format.parse(decoder.decodeString()))
    }

    /**
     * Writes the date as its millisecond count since the epoch, rendered as a decimal string.
     */
    override fun serialize(encoder: Encoder, value: Date) {
        // Преобразование типа Date в строку
        encoder.encodeString(value.time.toString())
    }
}
