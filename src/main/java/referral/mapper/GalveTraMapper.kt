/*
 * Maps a bonus entity to its list item model, converting the id to a String, exposing title as
 * referralName and product as productName, and copying the icon and the optional reward.
 */
package referral.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mimemex.domain.entity.GalveTraEntity
import ru.telvoro.mimemex.presentation.model.GalveTraModel

class GalveTraMapper: CoreMapper<GalveTraEntity.Bonus, GalveTraModel.BonusItem> {
    override fun map(from: GalveTraEntity.Bonus): GalveTraModel.BonusItem {
        return GalveTraModel.BonusItem(
            id = from.id.toString(),
            referralName = from.title,
            description = from.description,
            productName = from.product,
            icon = GalveTraModel.BonusItem.Icon(
                name = from.icon.logo,
                color = from.icon.color
            ),
            reward = from.reward?.let { GalveTraModel.BonusItem.Reward(text = it.description, color = it.color) },
        )
    }
}
