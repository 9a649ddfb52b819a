package ru.telvoro.businessmodel.offer.cylafen.rendario

import jsonsupport.ElementTransformingSerializer
import jsonsupport.JsonElements
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

// Decodes the payload nested under the "data" key of the incoming object.
class DataUnwrappingSerializer<T>(serializer: KSerializer<T>) : ElementTransformingSerializer<T>(serializer) {
    /**
     * getValue throws when the object has no "data" key, so decoding fails instead of producing
     * null.
     */
    override fun transformDeserialize(element: JsonElement) = JsonElements.asJsonObject(element).getValue("data")
}
