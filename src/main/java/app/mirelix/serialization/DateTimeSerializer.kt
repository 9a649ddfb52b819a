/*
 * Converts java.time values to and from strings for kotlinx.serialization, and the constructor's
 * kind picks both the text pattern and the value type. Kinds 0, 1 and 2 read and write
 * LocalDateTime as "yyyy-MM-dd HH:mm:ss", while kind 3 reads and writes LocalDate as "dd.MM.yyyy".
 * The serializer is typed as Any, so serialize casts the value and throws ClassCastException if it
 * is not the type the kind expects.
 */
package app.mirelix.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class DateTimeSerializer(private val kind: Int) : KSerializer<Any> {
    private val formatter: DateTimeFormatter
    /**
     * Every branch of this initializer must assign the formatter before it yields the descriptor.
     * Kind 0 and other unlisted kinds fall to else and get the date-time pattern.
     */
    override val descriptor: SerialDescriptor = when (kind) {
        1 -> {
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            PrimitiveSerialDescriptor("TransactionEntityLocalDateTime", PrimitiveKind.STRING)
        }

        2 -> {
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            PrimitiveSerialDescriptor("TalbeNiaLocalDateTime", PrimitiveKind.STRING)
        }

        3 -> {
            formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            // The serial name is LocalDate's qualified name, and a null name stops construction
            // with IllegalArgumentException.
            val className = LocalDate::class.qualifiedName ?: throw IllegalArgumentException("Required value was null.")
            PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)
        }

        else -> {
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            PrimitiveSerialDescriptor("TalbeNiaLocalDateTime", PrimitiveKind.STRING)
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        return when (kind) {
            // Text that does not match the pattern makes parse throw DateTimeParseException.
            0, 1, 2 -> {
                val value = decoder.decodeString()

                LocalDateTime.parse(value, formatter)
            }

            else -> {
                val value = decoder.decodeString()

                LocalDate.parse(value, formatter)
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        when (kind) {
            0, 1, 2 -> {
                encoder.encodeString((value as LocalDateTime).format(formatter))
            }

            else -> {
                encoder.encodeString((value as LocalDate).format(formatter))
            }
        }
    }
}
