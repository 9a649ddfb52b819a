/*
 * Serializes lists of BraviTroMessage by handing encoding, decoding and the descriptor to one list
 * serializer built over BraviTroMessageTransformingSerializer.
 */
package notifications.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.telvoro.businessmodel.notifications.BraviTroMessage

/**
 * Each list element is decoded through BraviTroMessageTransformingSerializer. The descriptor
 * is the one from the plain list serializer.
 */
internal object BraviTroMessageListSerializer : KSerializer<List<BraviTroMessage>> {

    /**
     * Built once when the object initializes and shared by every call.
     */
    private val listSerializer = ListSerializer(BraviTroMessageTransformingSerializer)

    /**
     * Formats see an ordinary list of BraviTroMessage.
     */
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: List<BraviTroMessage>) {
        listSerializer.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): List<BraviTroMessage> {
        return listSerializer.deserialize(decoder)
    }
}
