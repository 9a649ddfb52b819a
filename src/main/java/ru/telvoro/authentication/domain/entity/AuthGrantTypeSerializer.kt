/*
 * Serializes ChainStep as the plain string in its value property, and maps it back by matching
 * that string against the enum entries.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AuthGrantTypeSerializer : KSerializer<ChainStep> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("grant_type", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): ChainStep {
        val value = decoder.decodeString()
        // first throws NoSuchElementException for an unknown string; if two entries shared a
        // value, the earlier-declared one would be chosen.
        return ChainStep.entries.first { it.value == value }
    }

    override fun serialize(encoder: Encoder, value: ChainStep) {
        encoder.encodeString(value.value)
    }
}
