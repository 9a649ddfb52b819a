/*
 * Builds a status item model from an entity, copying id, value and description and requiring
 * image, backgroundColor and iconColor.
 */
package elvaria

import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel

class StatusItemMapper {
    /**
     * An image id missing from the icon map falls back to the info ring icon, but a null image
     * throws.
     */
    fun toStatusItemModel(entity: RestructuringFlowEntity.ItemEntity): RestructuringItemModel.StatusItemModel = RestructuringItemModel.StatusItemModel(
        id = entity.id,
        value = entity.value,
        description = entity.description,
        imageResId = IconMapRegistry.iconMap().getOrDefault(requireNotNull(entity.image),
            ViennaIconIds.vienna_icon_info_ring),
        backgroundColor = requireNotNull(entity.backgroundColor),
        iconColor = requireNotNull(entity.iconColor)
    )
}
