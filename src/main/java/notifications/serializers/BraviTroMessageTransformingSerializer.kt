/*
 * Wraps BraviTroMessage.serializer() in a JSON transforming serializer.
 */
package notifications.serializers

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer
import ru.telvoro.businessmodel.notifications.BraviTroMessage

/**
 * As a JsonTransformingSerializer, it works only with JSON encoders and decoders.
 */
internal object BraviTroMessageTransformingSerializer : JsonTransformingSerializer<BraviTroMessage>(
    BraviTroMessage.serializer()
) {

    /**
     * Returns each element unchanged, so decoding matches BraviTroMessage.serializer().
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        return element
    }
}
