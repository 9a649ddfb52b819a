/*
 * Writes a ContentType as a plain string holding its constant name and reads it back through
 * ContentType.fromValue. Any unrecognized string therefore decodes to NONE instead of throwing.
 */
package ru.telvoro.feedback.domain.entity

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ContentTypeSerializer : KSerializer<ContentType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(requireNotNull(ContentTypeSerializer::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ContentType {
        return ContentType.fromValue(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ContentType) {
        encoder.encodeString(value.name)
    }
}
