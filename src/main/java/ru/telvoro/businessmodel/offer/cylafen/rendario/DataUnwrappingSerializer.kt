package ru.telvoro.businessmodel.offer.cylafen.rendario

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject

// Decodes the payload nested under the "data" key of the incoming object.
class DataUnwrappingSerializer<T : Any>(serializer: KSerializer<T>) : JsonTransformingSerializer<T>(serializer) {
    /**
     * getValue throws when the object has no "data" key, so decoding fails instead of producing
     * null.
     */
    override fun transformDeserialize(element: JsonElement) = element.jsonObject.getValue("data")
}
