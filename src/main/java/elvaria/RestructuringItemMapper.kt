/*
 * Turns a restructuring flow item entity into the matching RestructuringItemModel variant by
 * switching on its type. Date, input, simple-cell, squircle and table-card items are built inline,
 * while status items go to statusItemMapper. Image ids are looked up in IconMapRegistry.iconMap(),
 * and the descriptionFirst flag picks a cell's text layout. Required fields are checked with
 * requireNotNull, so a missing one throws IllegalArgumentException instead of producing a partial
 * model.
 */
package elvaria

import java.time.format.DateTimeFormatter

import app.elneto.IconMapRegistry
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.resources8.ViennaIconIds

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.presentation.model.RestructuringInformationModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel

class RestructuringItemMapper(
    dateInputMapper: DateInputMapper,
    inputMapper: InputMapper,
    simpleCellMapper: SimpleCellMapper,
    squircleCellMapper: SquircleCellMapper,
    galteMexMapper: GalteMexMapper,
    statusItemMapper: StatusItemMapper
) {
    private val dateInputMapper: DateInputMapper = dateInputMapper
    private val inputMapper: InputMapper = inputMapper
    private val simpleCellMapper: SimpleCellMapper = simpleCellMapper
    private val squircleCellMapper: SquircleCellMapper = squircleCellMapper
    private val galteMexMapper: GalteMexMapper = galteMexMapper
    private val statusItemMapper: StatusItemMapper = statusItemMapper

    fun toItemModel(entity: RestructuringFlowEntity.ItemEntity): RestructuringItemModel = when (entity.type) {
        RestructuringFlowEntity.ItemType.DATE_INPUT -> {
            // A date input needs both bounds: the selectable range runs from dateFrom to dateTo,
            // and the initial selection is dateFrom.
            val dateFrom = requireNotNull(entity.dateFrom)
            val dateTo = requireNotNull(entity.dateTo)
            // The display text is dateFrom formatted by the handler's formatter, which must be a
            // DateTimeFormatter or the cast throws ClassCastException.
            RestructuringItemModel.DateInputModel(
                id = entity.id,
                selectedDate = dateFrom,
                displayString = (dateInputMapper.dateMapper.formatter as DateTimeFormatter).format(dateFrom),
                firstDate = dateFrom,
                lastDate = dateTo,
            )
        }
        // The entity value becomes the field title and the description its hint, with no fields
        // checked.
        RestructuringFlowEntity.ItemType.INPUT -> RestructuringItemModel.InputModel(
            id = entity.id,
            title = entity.value,
            hint = entity.description,
        )
        // For a simple cell, imageResId is null both when image is null and when the id has no
        // entry in the icon map.
        RestructuringFlowEntity.ItemType.SIMPLE -> RestructuringItemModel.SimpleCellModel(
            id = entity.id,
            content = if (entity.descriptionFirst == true) {
                // Description-first makes the description mandatory, so a null one throws here.
                DescriptionFirstContent(
                    description = TextValue(requireNotNull(entity.description), maxLines = Int.MAX_VALUE),
                    value = TextValue(text = entity.value),
                )
            } else {
                // Title-first accepts a null description and passes it on as null.
                TitleFirstContent(
                    value = TextValue(text = entity.value),
                    description = entity.description?.let { TextValue(it, maxLines = Int.MAX_VALUE) },
                )
            },
            imageResId = entity.image?.let { iconId -> IconMapRegistry.iconMap()[iconId] },
            amount = entity.amount,
            textColor = entity.textColor,
            backgroundColor = entity.backgroundColor,
            info = entity.information?.let { information ->
                RestructuringInformationModel(
                    title = information.title,
                    subtitle = information.subtitle,
                    value = information.value,
                    buttonText = information.buttonText,
                )
            },
            deeplink = entity.deepLink
        )
        // Squircle cells use the same text layout rule as simple cells, and when information is
        // present it sets both the info ring icon and the detail model.
        RestructuringFlowEntity.ItemType.SQUIRCLE -> RestructuringItemModel.SquircleCellModel(
            id = entity.id,
            content = if (entity.descriptionFirst == true) {
                DescriptionFirstContent(
                    description = TextValue(requireNotNull(entity.description), maxLines = Int.MAX_VALUE),
                    value = TextValue(text = entity.value),
                )
            } else {
                TitleFirstContent(
                    value = TextValue(text = entity.value),
                    description = entity.description?.let { TextValue(it, maxLines = Int.MAX_VALUE) },
                )
            },
            // Known icon ids become an image, anything else is shown as text
            squircle = (entity.image?.let { IconMapRegistry.iconMap()[it] })?.run {
                // With no image at all, the fallback is Text with an empty string.
                RestructuringItemModel.SquircleCellModel.Squircle.Image(this)
            } ?: RestructuringItemModel.SquircleCellModel.Squircle.Text(entity.image ?: ""),
            information = entity.information?.let { ViennaIconIds.vienna_icon_info_ring },
            informationModel = entity.information?.let { information ->
                RestructuringInformationModel(
                    title = information.title,
                    subtitle = information.subtitle,
                    value = information.value,
                    buttonText = information.buttonText,
                )
            },
            amount = entity.amount,
            backgroundColor = entity.backgroundColor,
            textColor = entity.textColor,
        )
        // Table card items require description and deepLink; a null image falls back to the info
        // ring icon, but a non-null id absent from the map makes getValue throw
        // NoSuchElementException.
        RestructuringFlowEntity.ItemType.TABLE_CARD_SELECT -> RestructuringItemModel.GalteMexModel(
            id = entity.id,
            title = entity.value,
            description = requireNotNull(entity.description),
            link = requireNotNull(entity.deepLink),
            badge = entity.badge?.let { badge ->
                RestructuringItemModel.GalteMexModel.BadgeModel(
                    text = badge.value,
                    backgroundColor = badge.backgroundColor,
                    textColor = badge.textColor,
                )
            },
            iconId = entity.image?.let { IconMapRegistry.iconMap().getValue(it) }
                ?: ViennaIconIds.vienna_icon_info_ring,
        )

        // Status items are built by statusItemMapper, which enforces its own required fields.
        RestructuringFlowEntity.ItemType.STATUS -> statusItemMapper.toStatusItemModel(entity)
    }
}
