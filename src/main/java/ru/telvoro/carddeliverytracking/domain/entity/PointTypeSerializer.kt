/*
 * Serializes a nullable PointType as a primitive string holding the constant's name, so decoding
 * an unrecognized name gives null instead of throwing.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class PointTypeSerializer : KSerializer<PointType?> {
    private val className = PointTypeSerializer::class.qualifiedName!!

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    /**
     * Matches the name exactly and case-sensitively, so any other text, such as "done", yields
     * null.
     */
    override fun deserialize(decoder: Decoder): PointType? = PointType.fromValueOrNull(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: PointType?) {
        // A null value is written as an empty string.
        encoder.encodeString(value?.name.orEmpty())
    }
}
