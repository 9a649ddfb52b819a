/*
 * Serializes any status image as one plain string: a Remote image writes its url, and a Local
 * image writes an empty string. Decoding always yields a Remote image, so a Local one comes back
 * as Remote with an empty url.
 */
package ru.telvoro.core.exception

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class UnknownStatusImageSerializer : KSerializer<UnknownStatusContent.Image> {
    /**
     * Primitive STRING kind, named after this serializer class.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(UnknownStatusImageSerializer::class.qualifiedName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): UnknownStatusContent.Image {
        val url = decoder.decodeString()
        return UnknownStatusContent.Image.Remote(url)
    }

    override fun serialize(encoder: Encoder, value: UnknownStatusContent.Image) {
        val resUrlString = when (value) {
            is UnknownStatusContent.Image.Local -> ""
            is UnknownStatusContent.Image.Remote -> value.url
        }
        encoder.encodeString(resUrlString)
    }
}
