package ru.telvoro.core.exception

import content.ContentType
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Chooses the subclass serializer from the "type" field of a JSON object before that object is
 * decoded.
 */
class UiElementDataTypeSelector constructor(
  baseClass: KClass<UiElementData>
) : JsonContentPolymorphicSerializer<UiElementData>(baseClass) {
  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<UiElementData> {
   // jsonObject throws if the element is not a JSON object. A missing type key passes null to
   // fromName.
   val type = ContentType.fromName(element.jsonObject["type"]?.jsonPrimitive?.content)
   // There is no else branch, so every ContentType entry needs a serializer here.
   return   when (type) {
      ContentType.TEXT -> UiElementData.Text.serializer()
      ContentType.TEXT_WITH_IMAGE -> UiElementData.TextWithImage.serializer()
      ContentType.AMOUNT -> UiElementData.Amount.serializer()
      ContentType.HINT -> UiElementData.Hint.serializer()
      ContentType.UNKNOWN -> UiElementData.Unknown.serializer()
    }
  }
}
