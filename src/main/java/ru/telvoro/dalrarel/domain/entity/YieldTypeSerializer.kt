/*
 * Writes YieldType as its plain constant name and reads it back through YieldType.fromValue.
 * Unrecognized names decode as Unknown instead of throwing, as the default enum serializer would.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object YieldTypeSerializer : KSerializer<YieldType> {

    /**
     * The serializer's own qualified class name serves as the descriptor's serial name.
     */
    private val className = YieldTypeSerializer::class.qualifiedName!!

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): YieldType {
        return YieldType.fromValue(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: YieldType) {
        // Writing the name means every constant, Unknown included, decodes back to itself.
        encoder.encodeString(value.name)
    }
}
