package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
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
     * The cast is unchecked. SwitchFunction(0) adds the nullable "string" and "long" elements.
     */
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "AttributeValue",
        builderAction = SwitchFunction(0) as ClassSerialDescriptorBuilder.() -> Unit
    )

    override fun deserialize(decoder: Decoder): ValueDto {
        // Decoding is handed to the ValueDto serializer and ignores the elements declared here.
        return decoder.decodeSerializableValue(ValueDto.Companion.serializer())
    }

    override fun serialize(encoder: Encoder, value: ValueDto) {
        // Only the string and int subtypes are encoded. Any other ValueDto throws
        // NoWhenBranchMatchedException.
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
