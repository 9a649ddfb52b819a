/*
 * Converts ZonedDateTime to and from a single string value for kotlinx.serialization. One shared
 * formatter serves both directions, so written values parse back with the same pattern.
 */
package serialization.time

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
  /**
   * Output stops at minutes with no seconds, followed by a space and an offset such as +03:00, or
   * Z for a zero offset. Input that carries seconds fails to parse.
   */
  private const val CONVERT_DATE_TIME_TEMPLATE = "yyyy-MM-dd'T'HH:mm XXX"

  /**
   * Built once and reused; DateTimeFormatter is immutable, so concurrent calls can share it.
   */
  private val formatter = DateTimeFormatter.ofPattern(CONVERT_DATE_TIME_TEMPLATE, Locale.getDefault())

  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(requireNotNull(ZonedDateTime::class.qualifiedName), PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): ZonedDateTime {
    return ZonedDateTime.parse(decoder.decodeString(), formatter)
  }

  override fun serialize(encoder: Encoder, value: ZonedDateTime) {
    encoder.encodeString(formatter.format(value))
  }
}
