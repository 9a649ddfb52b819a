/*
 * Chooses the WidgetActionEntity subtype to decode from the JSON object's "type" field, covering
 * dialogs, absolute, relative and PDF links, with a fallback for everything else.
 */
package ru.telvoro.rcapitalcommon.domain.entity.widgets

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class WidgetActionSerializer: JsonContentPolymorphicSerializer<WidgetActionEntity>(WidgetActionEntity::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<WidgetActionEntity> = with(element.jsonObject) {
        // Decoding fails if the element is not an object, has no "type" key, or that value is not
        // a primitive; Type entries other than the four listed fall through to UnknownEntity.
        when (WidgetActionEntity.Type.fromValue(requireNotNull(get("type")).jsonPrimitive.content)) {
            WidgetActionEntity.Type.DIALOG -> WidgetActionEntity.Dialog.serializer()
            WidgetActionEntity.Type.LINK -> WidgetActionEntity.Link.serializer()
            WidgetActionEntity.Type.RELATIVE_LINK ->  WidgetActionEntity.RelativeLink.serializer()
            WidgetActionEntity.Type.PDF_LINK -> WidgetActionEntity.PdfLink.serializer()
            else -> WidgetActionEntity.UnknownEntity.serializer()
        }
    }
}
