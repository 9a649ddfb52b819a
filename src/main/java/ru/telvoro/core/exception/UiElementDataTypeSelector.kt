package ru.telvoro.core.exception

import app.screen.content.ContentType2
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
class UiElementDataTypeSelector() : JsonContentPolymorphicSerializer<UiElementData>(UiElementData::class) {
  /**
   * The only base class a selector for UiElementData can have is UiElementData itself.
   */
  constructor(baseClass: KClass<UiElementData>) : this()

  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<UiElementData> {
   // jsonObject throws if the element is not a JSON object. A missing type key passes an empty
   // name to fromName, which gives UNKNOWN.
   val type = ContentType2.fromName(element.jsonObject["type"]?.jsonPrimitive?.content.orEmpty())
   // There is no else branch, so every ContentType entry needs a serializer here.
   return   when (type) {
      ContentType2.TEXT -> UiElementData.Text.serializer()
      ContentType2.TEXT_WITH_IMAGE -> UiElementData.TextWithImage.serializer()
      ContentType2.AMOUNT -> UiElementData.Amount.serializer()
      ContentType2.HINT -> UiElementData.Hint.serializer()
      ContentType2.UNKNOWN -> UiElementData.Unknown.serializer()
    }
  }
}
