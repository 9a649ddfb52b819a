/*
 * Turns privilege entities into display tiles and sizes each tile by its position in the final
 * list. mapPrivileges walks the entities in order, inserts one manager tile for premium clients,
 * and asks resolveViewType for each tile's size. The total it passes counts the manager tile, so
 * the groups of four run across all tiles.
 */
package app.privilege.mapper

import app.resources8.ViennaIconIds
import theme.ColorTokens
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType
import ru.telvoro.privilege.presentation.model.PrivilegeModel

class PrivilegeListMapper(
    val resourceManager: ResourceManager,
    val clientManager: ClientManager,
) : CoreMapper<List<PrivilegeItemEntity>, List<PrivilegeModel>> {

    // Private clients always get small tiles. Otherwise items go in groups of four:
    // the first and last of each full group are big, a leftover pair is big and
    // the last item of an odd leftover is wide.
    fun resolveViewType(
        index: Int,
        count: Int,
    ): PrivilegeItemViewType {
        if (clientManager.segment.isPrivate()) {
            return PrivilegeItemViewType.SMALL
        }
        val remainder = count % 4
        val alignedCount = count - remainder
        // Positions are 1-based here. For count 6: remainder 2 and alignedCount 4, so positions 1
        // and 4 are BIG, 2 and 3 are SMALL, and 5 and 6 become BIG at the next check.
        if (index + 1 <= alignedCount && ((index + 1) % 4 == 1 || (index + 1) % 4 == 0)) {
            return PrivilegeItemViewType.BIG
        }
        if (index + 1 > alignedCount && remainder == 2) {
            return PrivilegeItemViewType.BIG
        }
        // For count 7: remainder 3, so position 7 is WIDE while 5 and 6 stay SMALL. Count 1 gives
        // a single WIDE tile.
        if (index + 1 > alignedCount &&
            (index + 1) == count &&
            remainder % 2 == 1
        ) {
            return PrivilegeItemViewType.WIDE
        }
        return PrivilegeItemViewType.SMALL
    }

    fun mapPrivileges(from: List<PrivilegeItemEntity>): List<PrivilegeModel> {
        // index counts every tile added, the manager tile included, while iters counts only
        // entities. The insert test uses the entity count and the size lookup uses the true
        // position.
        var index = 0
        var iters = 0
        val list = mutableListOf<PrivilegeModel>()
        val viewType = clientManager.segment.isPremium()
        val totalCount = if (viewType) {
            from.size + 1
        } else {
            from.size
        }
        for (item in from) {
            // Premium clients get the manager tile in second position
            if (viewType && iters == 1) {
                list.add(PrivilegeModel.PelbeZoPrivilegeModel(resolveViewType(index, totalCount)))
                index++
            }
            list.add(
                PrivilegeModel.PrivilegeRegularModel(
                    item.id,
                    item.event,
                    item.name,
                    item.subtitle,
                    resourceManager.getIdentifier(ViennaIconIds.vienna_icon_logo, item.icon),
                    item.iconColor,
                    item.image,
                    item.counter,
                    resolveViewType(index, totalCount),
                    backgroundColor = ColorTokens.paletteE,
                )
            )
            index++
            iters++
        }
        // With fewer than two items the manager tile goes last
        if (viewType && from.lastIndex < 1) {
            // With no entities this is the only tile, index 0 of totalCount 1, so WIDE. With one
            // entity it is index 1 of 2, so BIG.
            list.add(PrivilegeModel.PelbeZoPrivilegeModel(resolveViewType(index, totalCount)))
        }
        return list
    }

    override fun map(from: List<PrivilegeItemEntity>): List<PrivilegeModel> = mapPrivileges(from)
}
