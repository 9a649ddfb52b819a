/*
 * Before decoding, it chooses which SubElementItem subclass serializer reads each FAQ sub-element,
 * from its "type" field alone. It mirrors FAQElementSerializer with a shorter type list.
 */
package ru.telvoro.talmevel.domain.entity.faq

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.talmevel.domain.entity.faq.SolreVoEntity.SubElementItem
import ru.telvoro.talmevel.domain.entity.faq.SolreVoEntity.SubElementItemType

/**
 * Picks the FAQ sub-element subclass from its "type" field; a missing or unlisted type decodes as
 * Unknown (SubElementItemType.fromValue).
 */
object FAQSubElementSerializer : JsonContentPolymorphicSerializer<SubElementItem>(SubElementItem::class) {
    /**
     * Only three kinds are listed. jsonObject throws on a non-object element, and jsonPrimitive
     * throws on a non-primitive type. The when has no else branch, so a new SubElementItemType
     * entry fails to compile until it is mapped here.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SubElementItem> =
        when (SubElementItemType.fromValue(element.jsonObject["type"]?.jsonPrimitive?.content)) {
            SubElementItemType.BOTTOM_TEXT -> SubElementItem.Text.serializer()
            SubElementItemType.BUTTON -> SubElementItem.Button.serializer()
            SubElementItemType.UNKNOWN -> SubElementItem.Unknown.serializer()
        }
}
