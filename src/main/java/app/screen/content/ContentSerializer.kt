package app.screen.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.connection.g_2
import app.ui.constants.e_2

class ContentSerializer : KSerializer<ContentType2> {
    override val descriptor: SerialDescriptor =
        g_2.q(ContentSerializer::class.qualifiedName!!, e_2.m)

    /**
     * Any unrecognised string decodes to UNKNOWN, so writing it back emits "UNKNOWN", not the
     * string that was read.
     */
    override fun deserialize(decoder: Decoder): ContentType2 {
        return ContentType2.fromName(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ContentType2) {
        encoder.encodeString(value.name)
    }
}
