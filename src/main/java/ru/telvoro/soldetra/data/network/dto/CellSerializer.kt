/*
 * Picks which CellDto subtype decodes a JSON object by reading its "type" field and matching it
 * against each subtype's simple class name. kotlinx.serialization calls selectDeserializer with
 * the raw element, and the returned subtype serializer then decodes that same element.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object CellSerializer : JsonContentPolymorphicSerializer<CellDto>(CellDto::class) {

    override fun selectDeserializer(
        element: JsonElement
    ): DeserializationStrategy<CellDto> {
        // A missing "type" key gives null, which matches no branch; an element that is not an
        // object, or a "type" that is not a primitive, makes jsonObject or jsonPrimitive throw
        // instead.
        val type = element
            .jsonObject["type"]
            ?.jsonPrimitive
            ?.content

        // Wire values are the short nested names, so "ActionButton" selects CellDto.ActionButton,
        // and renaming a subclass changes the JSON it accepts. An unmatched or null type fails the
        // whole decode rather than skipping the cell.
        return when (type) {
            CellDto.ActionButton::class.simpleName -> CellDto.ActionButton.serializer()
            CellDto.TalvaTra::class.simpleName -> CellDto.TalvaTra.serializer()
            CellDto.SimpleInfoCell::class.simpleName -> CellDto.SimpleInfoCell.serializer()
            CellDto.SimpleDoubleInfoCell::class.simpleName -> CellDto.SimpleDoubleInfoCell.serializer()
            CellDto.CellTitle::class.simpleName -> CellDto.CellTitle.serializer()
            CellDto.SquircleCell::class.simpleName -> CellDto.SquircleCell.serializer()
            CellDto.SimpleSwitchCell::class.simpleName -> CellDto.SimpleSwitchCell.serializer()
            CellDto.SimpleCheckboxCell::class.simpleName -> CellDto.SimpleCheckboxCell.serializer()
            CellDto.InputSlider::class.simpleName -> CellDto.InputSlider.serializer()
            CellDto.ExpandableCell::class.simpleName -> CellDto.ExpandableCell.serializer()
            CellDto.InputSuggestions::class.simpleName -> CellDto.InputSuggestions.serializer()
            CellDto.InputField::class.simpleName -> CellDto.InputField.serializer()
            CellDto.InputDate::class.simpleName -> CellDto.InputDate.serializer()
            CellDto.NavigationSteps::class.simpleName -> CellDto.NavigationSteps.serializer()
            CellDto.RichText::class.simpleName -> CellDto.RichText.serializer()
            CellDto.BulletPoint::class.simpleName -> CellDto.BulletPoint.serializer()
            CellDto.Spacer::class.simpleName -> CellDto.Spacer.serializer()
            else -> throw IllegalArgumentException("Unknown cell type: $type")
        }
    }
}
