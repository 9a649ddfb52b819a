/*
 * Builds the UI description model from a description entity. The icon name is shortened, turned
 * into a resource name and resolved through ResourceManager into a resource id, and the entity
 * text is copied as is.
 */
package app.cardblock.mapper

import app.connection.StringUtils
import app.resources8.ViennaIconIds
import ru.telvoro.cardblockV2.domain.entity.DescriptionEntity
import ru.telvoro.cardblockV2.presentation.mapper.DescriptionUiMapper
import ru.telvoro.cardblockV2.presentation.model.DescriptionModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class DescriptionUiMapperImpl(
    private val resourceManager: ResourceManager
) : DescriptionUiMapper {

    override fun toDescriptionModel(entity: DescriptionEntity): DescriptionModel {
        // Keep only the part after the last dot of the icon name
        val imageName = StringUtils.toResourceName(
            entity.icon.replace(
                ".*\\.".toRegex(),
                ""
            )
        )
        // For example, "a.b.card_lock" becomes "card_lock" because the greedy ".*\." removes
        // everything up to the last dot, while a name with no dot stays whole; the Vienna logo id
        // is passed as defaultResId.
        return DescriptionModel(
            icon = resourceManager.getIdentifier(
                defaultResId = ViennaIconIds.vienna_icon_logo,
                name = imageName
            ),
            description = entity.text
        )
    }
}
