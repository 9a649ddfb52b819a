/*
 * Picks the Action subtype for a JSON object by its "type" string, then decodes only the object's
 * "data" member with that subtype's serializer.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object RendaRioActionSerializer : JsonContentPolymorphicSerializer<Action>(Action::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Action> {
        // Throws if "type" is missing or is an object or array rather than a primitive.
        val type = element.jsonObject.getValue("type").jsonPrimitive.content

        val serializer = when (type) {
            NETWORK_REQUEST -> Action.NetworkRequest.serializer()
            OPEN_DEEPLINK -> Action.Deeplink.serializer()
            OPEN_LINK -> Action.Link.serializer()
            OPEN_PDF -> Action.Pdf.serializer()
            else -> Action.Unknown.serializer()
        }

        // For {"type":"OpenLink","data":{...}}, the inner object becomes Action.Link; a missing
        // "data" key throws.
        return DataUnwrappingSerializer(serializer)
    }

    private const val NETWORK_REQUEST = "NetworkRequest"
    private const val OPEN_DEEPLINK = "OpenDeeplink"
    private const val OPEN_LINK = "OpenLink"
    private const val OPEN_PDF = "OpenPdf"
}
