/*
 * Turns a premium offer's privilege entries into view models and gives each a tile size from its
 * position in a grid of four-item rows. Each icon name is resolved to a resource id, with the logo
 * icon passed as the default. A missing image URL becomes an empty string and a missing type
 * becomes MAIN.
 */
package app.premium.mapper

import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.prirelix.domain.entity.PremiumGhostOfferEntity
import ru.telvoro.prirelix.domain.entity.PrivilegeTypeEntity
import ru.telvoro.prirelix.presentation.model.PrivilegeItemModel
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType

class PremiumPrivilegeItemMapper(private val resources: ResourceManager) :
    CoreMapper<List<PremiumGhostOfferEntity.PrivilegeEntity>, List<PrivilegeItemModel>> {

    override fun map(from: List<PremiumGhostOfferEntity.PrivilegeEntity>): List<PrivilegeItemModel> {
        return from.mapIndexed { index, privilege ->
            val icon = resources.getIdentifier(
                defaultResId = ViennaIconIds.vienna_icon_logo,
                name = privilege.icon
            )

            // first: items left over after full rows of four, second: items in full rows of four
            val privilegeType = from.size.let { total -> total % 4 to total - (total % 4) }
            // Within full rows, the first and fourth item of each group of four (positions 1, 4,
            // 5, 8, and so on) are BIG. When exactly two items are left over, both leftovers are
            // BIG.
            val isBigSize = when {
                index + 1 <= privilegeType.second && (((index + 1) % 4 == 1) || (index + 1) % 4 == 0) -> true
                index + 1 > privilegeType.second && privilegeType.first == 2 -> true
                else -> false
            }
            // Only the last item can be WIDE, and only when the leftover count is odd (1 or 3).
            // BIG is tested first in the when below. For example, 7 items give first = 3 and
            // second = 4, which yields BIG, SMALL, SMALL, BIG, then SMALL, SMALL, and WIDE for the
            // seventh. Six items end with two BIG leftovers.
            val isWideSize = (index + 1 > privilegeType.second) && index + 1 == from.size &&
                    ((privilegeType.first % 2) == 1)
            val privilegeSize = when {
                isBigSize -> PrivilegeItemViewType.BIG
                isWideSize -> PrivilegeItemViewType.WIDE
                else -> PrivilegeItemViewType.SMALL
            }
            PrivilegeItemModel(
                title = privilege.title,
                subtitle = privilege.subtitle,
                icon = icon,
                imageUrl = privilege.imageUrl.orEmpty(),
                deeplink = privilege.deeplink,
                type = privilege.type ?: PrivilegeTypeEntity.MAIN,
                itemType = privilegeSize
            )
        }
    }
}
