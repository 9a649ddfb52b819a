/*
 * Picks the concrete FormModel serializer from the JSON object's "type" string, so one field can
 * decode into any of six control kinds.
 */
package ru.telvoro.businessmodel.inputform.formmodel

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a [FormModel] as the subclass that its "type" field ([ModelType]) names.
 */
object FormModelDeserializer : JsonContentPolymorphicSerializer<FormModel>(FormModel::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FormModel> {
        // Throws when the element is not an object, or when "type" is missing or not a primitive.
        val type = requireNotNull(element.jsonObject["type"]).jsonPrimitive.content

        // valueOf is exact and case-sensitive, so "input" throws IllegalArgumentException. The
        // exhaustive when fails to compile until any new ModelType is mapped here.
        return when (ModelType.valueOf(type)) {
            ModelType.INPUT -> FormModel.InputModel.Input.serializer()
            ModelType.SEARCH -> FormModel.InputModel.Search.serializer()
            ModelType.CUSTOM_SEARCH -> FormModel.InputModel.CustomSearch.serializer()
            ModelType.CHECK_BOX -> FormModel.CheckBox.serializer()
            ModelType.SELECTOR -> FormModel.Selector.serializer()
            ModelType.CHIPS -> FormModel.Chips.serializer()
        }
    }
}
