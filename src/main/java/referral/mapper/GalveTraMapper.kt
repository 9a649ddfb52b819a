package referral.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mimemex.domain.entity.GalveTraEntity
import ru.telvoro.mimemex.presentation.model.GalveTraModel

class GalveTraMapper: CoreMapper<GalveTraEntity.Bonus, GalveTraModel.BonusItem> {
    override fun map(from: GalveTraEntity.Bonus): GalveTraModel.BonusItem {
        // The id is stored in its string form. The reward stays null when the entity has none,
        // otherwise its description and color are copied.
        return GalveTraModel.BonusItem(
            id = from.id.toString(),
            title = from.title,
            description = from.description,
            product = from.product,
            icon = GalveTraModel.BonusItem.Icon(
                logo = from.icon.logo,
                color = from.icon.color
            ),
            reward = from.reward?.let { GalveTraModel.BonusItem.Reward(description = it.description, color = it.color) },
        )
    }
}
