/*
 * Serializes PartnerType as a single string, decoding by display name and encoding by constant
 * name.
 */
package carddelivery.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PartnerTypeSerializer : KSerializer<PartnerType> {
    /**
     * The descriptor's serial name is this object's fully qualified class name.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(requireNotNull(PartnerTypeSerializer::class.qualifiedName), PrimitiveKind.STRING)

    /**
     * Never throws on unrecognised text: any string matching no display name decodes to UNKNOWN.
     */
    override fun deserialize(decoder: Decoder): PartnerType = PartnerType.getPartnerType(decoder.decodeString())

    // Encodes the enum constant name, not the partner's display name
    override fun serialize(encoder: Encoder, value: PartnerType) = encoder.encodeString(value.name)
}
