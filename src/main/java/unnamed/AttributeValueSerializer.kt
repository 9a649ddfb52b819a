/*
 * Encodes ValueDto values by checking the concrete subtype and writing it with that subtype's own
 * serializer. Decoding is handed entirely to ValueDto's companion serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import span.dto.IntValueDto
import span.dto.StringValueDto
import span.dto.ValueDto
import kotlin.NoWhenBranchMatchedException

object AttributeValueSerializer : KSerializer<ValueDto> {

    /**
     * Describes a class named AttributeValue with two nullable elements, one string and one long.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AttributeValue") {
        element("string", String.serializer().nullable.descriptor)
        element("long", Long.serializer().nullable.descriptor)
    }

    override fun deserialize(decoder: Decoder): ValueDto {
        return decoder.decodeSerializableValue(ValueDto.Companion.serializer())
    }

    override fun serialize(encoder: Encoder, value: ValueDto) {
        // A StringValueDto or IntValueDto is written with its own generated serializer, and any
        // other subtype throws NoWhenBranchMatchedException.
        when (value) {
            is StringValueDto -> encoder.encodeSerializableValue(
                StringValueDto.serializer(),
                value
            )
            is IntValueDto -> encoder.encodeSerializableValue(IntValueDto.serializer(), value)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
