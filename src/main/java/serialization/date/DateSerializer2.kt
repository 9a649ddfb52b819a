/*
 * kotlinx.serialization serializer that encodes a Date as a string primitive.
 */
package serialization.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer2 : KSerializer<Date> {

    private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date {
        val dateString = decoder.decodeString()
        // Reads the yyyy-MM-dd pattern in the default locale; a string that doesn't match makes
        // parse throw ParseException.
        return requireNotNull(DATE_FORMAT.parse(dateString))
    }

    override fun serialize(encoder: Encoder, value: Date) {
        // Writes epoch milliseconds as a decimal string, for example 86400000 for one day after
        // the epoch.
        encoder.encodeString(value.time.toString())
    }
}
