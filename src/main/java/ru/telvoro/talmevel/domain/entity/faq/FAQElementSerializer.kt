/*
 * Before decoding, it chooses which ElementItem subclass serializer reads each FAQ element, from
 * the element's "type" field alone. The chosen serializer then decodes the whole object, type
 * field included.
 */
package ru.telvoro.talmevel.domain.entity.faq

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.talmevel.domain.entity.faq.SolreVoEntity.ElementItem
import ru.telvoro.talmevel.domain.entity.faq.SolreVoEntity.ElementItemType

/**
 * Picks the FAQ element subclass from its "type" field; a missing or unlisted type decodes as
 * Unknown (ElementItemType.fromValue). CONCLUSION elements are the tips.
 */
object FAQElementSerializer : JsonContentPolymorphicSerializer<ElementItem>(ElementItem::class) {
    /**
     * jsonObject throws when the element is not a JSON object, and jsonPrimitive throws when
     * "type" is an object or array. The when is an expression with no else branch, so a new
     * ElementItemType entry fails to compile until it gets a branch here.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ElementItem> =
        when (ElementItemType.fromValue(element.jsonObject["type"]?.jsonPrimitive?.content)) {
            ElementItemType.BOTTOM_TEXT -> ElementItem.Text.serializer()
            ElementItemType.BULLET_TEXT -> ElementItem.BulletText.serializer()
            ElementItemType.IMAGE_BLOCK -> ElementItem.ImageBlock.serializer()
            ElementItemType.BUTTON -> ElementItem.Button.serializer()
            ElementItemType.CONCLUSION -> ElementItem.Tip.serializer()
            ElementItemType.UNKNOWN -> ElementItem.Unknown.serializer()
        }
}
