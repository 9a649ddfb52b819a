/*
 * Maps ContentType2 to and from a plain string. Serialize writes the constant's name, and
 * deserialize reads a string and resolves it through ContentType2.fromName, so a name that matches
 * no constant becomes UNKNOWN instead of failing.
 */
package app.screen.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class ContentSerializer : KSerializer<ContentType2> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(ContentSerializer::class.qualifiedName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ContentType2 {
        return ContentType2.fromName(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ContentType2) {
        encoder.encodeString(value.name)
    }
}
