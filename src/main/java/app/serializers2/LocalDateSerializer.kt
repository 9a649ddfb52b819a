/*
 * Stores a LocalDate as one string holding the UTC instant at midnight of that day, and reads
 * strings back by parsing them with instantFormatter. Both directions must agree on that text form
 * for a value to survive a round trip.
 */
package app.serializers2

import app.capture.instantFormatter
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * The descriptor is a primitive string named after LocalDate's fully qualified class name.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(requireNotNull(LocalDate::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate {
        return LocalDate.parse(decoder.decodeString(), instantFormatter)
    }

    // Written as the UTC instant at the start of the day
    override fun serialize(encoder: Encoder, value: LocalDate) {
        // Midnight with offset UTC prints in Instant.toString form, ending in "T00:00:00Z", for
        // example "YYYY-MM-DDT00:00:00Z".
        val instant = value.atStartOfDay().toInstant(ZoneOffset.UTC)

        encoder.encodeString(instant.toString())
    }
}
