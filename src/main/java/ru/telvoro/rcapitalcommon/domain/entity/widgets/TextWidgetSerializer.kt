/*
 * Picks which TextWidgetEntity subtype to decode by reading the JSON object's "type" field, so one
 * polymorphic entry point yields Text, Link, HintLink or Unknown.
 */
package ru.telvoro.rcapitalcommon.domain.entity.widgets

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class TextWidgetSerializer : JsonContentPolymorphicSerializer<TextWidgetEntity>(TextWidgetEntity::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<TextWidgetEntity> = with(element.jsonObject) {
        // A missing "type" key fails requireNotNull and a non-primitive value fails jsonPrimitive;
        // otherwise its string content goes through Type.fromValue, and this when has no else, so
        // it covers every Type entry.
        when (TextWidgetEntity.Type.fromValue(requireNotNull(get("type")).jsonPrimitive.content)) {
            TextWidgetEntity.Type.TEXT -> TextWidgetEntity.Text.serializer()
            TextWidgetEntity.Type.LINK -> TextWidgetEntity.Link.serializer()
            TextWidgetEntity.Type.HINT_LINK -> TextWidgetEntity.HintLink.serializer()
            TextWidgetEntity.Type.UNKNOWN -> TextWidgetEntity.Unknown.serializer()
        }
    }
}
