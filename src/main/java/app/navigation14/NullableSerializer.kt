/*
 * Wraps a serializer so that null values can be written and read, exposing a NullableDescriptor
 * built over the wrapped serializer's descriptor.
 */
package app.navigation14

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NullableSerializer(
    val serializer: KSerializer<*>
) : KSerializer<Any?> {
    override val descriptor: SerialDescriptor = NullableDescriptor(serializer.descriptor)

    override fun serialize(
        encoder: Encoder,
        value: Any?
    ) {
        // Non-null values go to the wrapped serializer through encoder.e; null goes to encoder.X.
        if (value != null) {
            @Suppress("UNCHECKED_CAST")
            encoder.e(serializer as SerializationStrategy<Any>, value)
        } else encoder.X()
    }

    override fun deserialize(
        decoder: Decoder
    ): Any? =
        if (decoder.d0()) decoder.h0(serializer) else null

    override fun equals(other: Any?): Boolean =
        (this === other ||
            other is NullableSerializer && serializer == other.serializer)

    override fun hashCode(): Int = serializer.hashCode()
}
