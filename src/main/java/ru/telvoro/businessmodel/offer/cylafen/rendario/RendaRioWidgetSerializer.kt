/*
 * Picks how each widget JSON object in a RendaRioEntity list is decoded, based on its "type"
 * string. kotlinx.serialization calls selectDeserializer with the parsed element, and the returned
 * strategy then decodes that same element into the matching Widget subtype, wrapped in
 * DataUnwrappingSerializer. An unknown type throws, and that fails decoding of the whole entity.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Feature
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Link
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.NumberedList
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Portfolio
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Space
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Text
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.TextSmallCentered
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.TitleLarge
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.TitleMedium
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Widget

object RendaRioWidgetSerializer : JsonContentPolymorphicSerializer<Widget>(Widget::class) {
    /**
     * This runs once for each list element and only changes how widgets are decoded.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Widget> {
        // getValue throws NoSuchElementException when the "type" key is absent, and jsonObject
        // throws if the element is not a JSON object.
        val type = element.jsonObject.getValue("type")
        // Matching is exact and case-sensitive on the primitive's content, and the wire name
        // "Spacer" maps to Space. A new widget type needs its own branch here.
        return when (val typeName = type.jsonPrimitive.content) {
            "Spacer" -> DataUnwrappingSerializer(Space.serializer())
            "TitleMedium" -> DataUnwrappingSerializer(TitleMedium.serializer())
            "TitleLarge" -> DataUnwrappingSerializer(TitleLarge.serializer())
            "Text" -> DataUnwrappingSerializer(Text.serializer())
            "TextSmallCentered" -> DataUnwrappingSerializer(TextSmallCentered.serializer())
            "Button" -> DataUnwrappingSerializer(Button.serializer())
            "Link" -> DataUnwrappingSerializer(Link.serializer())
            "Portfolio" -> DataUnwrappingSerializer(Portfolio.serializer())
            "NumberedList" -> DataUnwrappingSerializer(NumberedList.serializer())
            "Feature" -> DataUnwrappingSerializer(Feature.serializer())
            else -> throw IllegalArgumentException("Widget with type $typeName is not supported yet")
        }
    }
}
