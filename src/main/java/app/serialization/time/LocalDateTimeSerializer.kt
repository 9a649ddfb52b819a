/*
 * Encodes a LocalDateTime as a string with the shared instantFormatter and parses it back with the
 * same formatter.
 */
package app.serialization.time

import app.capture.instantFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDateTime
import java.time.ZoneId

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.time.LocalDateTime", PrimitiveKind.STRING)

	override fun deserialize(decoder: Decoder): LocalDateTime {
		return LocalDateTime.parse(decoder.decodeString(), instantFormatter)
	}

	override fun serialize(encoder: Encoder, value: LocalDateTime) {
		// The value has no zone, so it is tied to the device's default zone before formatting, and
		// the same value gives different text on devices set to different zones.
		encoder.encodeString(instantFormatter.format(value.atZone(ZoneId.systemDefault())))
	}
}
