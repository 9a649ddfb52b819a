/*
 * Converts Date for kotlinx.serialization, and the STRING descriptor fits both directions because
 * both read and write strings.
 */
package app.onboarding.serialization

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Сериализатор даты: читает строку в формате даты, пишет timestamp
internal object CardDateSerializer : KSerializer<Date> {
    /**
     * The Z field expects a numeric offset such as +0300, and the default locale applies.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()) // сохраняет milliseconds
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CardDateSerializer", PrimitiveKind.STRING)
    /**
     * Malformed text makes parse throw ParseException, and requireNotNull covers the nullable
     * return type.
     */
    override fun deserialize(decoder: Decoder): Date = requireNotNull(dateFormat.parse(decoder.decodeString()))
    /**
     * A value 1500 milliseconds after the epoch is written as "1500".
     */
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(value.time.toString())
}
