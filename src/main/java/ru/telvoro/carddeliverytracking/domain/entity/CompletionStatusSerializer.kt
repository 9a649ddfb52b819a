/*
 * Converts a nullable CompletionStatus to and from its constant name as a primitive string. Unlike
 * the other enum serializers here, it keeps unrecognised input as null instead of substituting a
 * default constant.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class CompletionStatusSerializer : KSerializer<CompletionStatus?> {
    private val className = CompletionStatusSerializer::class.qualifiedName!!

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): CompletionStatus? {
        val from = decoder.decodeString()
        return CompletionStatus.fromValueOrNull(from)
    }

    override fun serialize(encoder: Encoder, value: CompletionStatus?) {
        // A null value is written as an empty string, and decoding that string gives null again
        // because no constant has that name.
        encoder.encodeString(value?.name ?: "")
    }
}
