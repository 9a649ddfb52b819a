/*
 * Converts between Date and a string for kotlinx serialization. Decoding parses yyyy-MM-dd text
 * with one shared SimpleDateFormat in the default locale, and encoding writes the date's epoch
 * milliseconds as decimal text.
 */
package ru.telvoro.businessmodel.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CardDateSerializer : KSerializer<Date> {
    /**
     * This one instance is reused by every decode call.
     */
    private val format: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    )

    /**
     * Declares a primitive string, so formats see a plain string value rather than a nested
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CardDateSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date {
        val dateAsString = decoder.decodeString()
        // parse throws ParseException when the text does not start with a date in the pattern, and
        // requireNotNull turns a null result into IllegalArgumentException.
        return requireNotNull(format.parse(dateAsString))
    }

    override fun serialize(encoder: Encoder, value: Date) {
        // For example, a Date 1000 ms after the epoch is written as "1000".
        encoder.encodeString(value.time.toString())
    }
}
