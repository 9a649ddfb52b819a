/*
 * Maps privilege entities to display models, resolving each icon name to a resource id with the
 * logo icon as the default. The entity's picture is copied into imageUrl, and the resulting list
 * is ordered by title.
 */
package app.premium.mapper

import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.prirelix.domain.entity.PrivilegesEntity
import ru.telvoro.prirelix.presentation.model.PrivilegeModel

class PrivilegeModelMapper(
    private val resources: ResourceManager
): CoreMapper<List<PrivilegesEntity.PrivilegeEntity>, List<PrivilegeModel>> {

    override fun map(from: List<PrivilegesEntity.PrivilegeEntity>): List<PrivilegeModel> {
        // sortedBy returns a new list and is stable, so privileges with equal titles keep their
        // input order.
        return from.map { privilege ->
            val id = resources.getIdentifier(ViennaIconIds.vienna_icon_logo, privilege.icon)
            PrivilegeModel(
                title = privilege.title,
                subtitle = privilege.subtitle,
                icon = id,
                imageUrl = privilege.picture,
                deeplink = privilege.deeplink
            )
        }.sortedBy { it.title }
    }
}
