/*
 * Converts BannerType to and from a plain JSON string. Encoding writes the constant's name, and
 * decoding goes through fromValue. As a result, an unrecognised value becomes NONE instead of
 * failing deserialization.
 */
package ru.telvoro.ixberix.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BannerTypeSerializer : KSerializer<BannerType> {
    /**
     * The qualified name serves as the unique serial name of the descriptor.
     */
    private val className = BannerTypeSerializer::class.qualifiedName

    /**
     * A named object always has a qualified name, so requireNotNull does not throw here.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(requireNotNull(className), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BannerType {
        // Unknown strings map to NONE, so a new server-side type does not break parsing.
        return BannerType.fromValue(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: BannerType) {
        // Writes the enum name, which fromValue reads back to the same constant.
        encoder.encodeString(value.name)
    }
}
