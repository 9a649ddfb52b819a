/*
 * Converts a delivery group entity into its UI model. The group title and each option's values,
 * title and description are copied as they are. Every chip in an option gets the same icon
 * background and icon colour pair, chosen once for that option. Options whose values include
 * BRANCH or POINT_OF_ISSUE get the neutral status background with the opposite-primary icon
 * colour. All other options get the secondary button background with the primary icon colour.
 */
package tortezo.mapper

import app.resources8.ViennaColorIds
import ru.telvoro.tortezo.domain.entity.DeliveryGroupEntity
import ru.telvoro.tortezo.domain.entity.DeliveryMethod
import ru.telvoro.tortezo.presentation.model.DeliveryGroupModel
import ru.telvoro.core.mapper.CoreMapper

class DeliveryGroupMapper : CoreMapper<DeliveryGroupEntity, DeliveryGroupModel> {

    override fun map(from: DeliveryGroupEntity): DeliveryGroupModel {
        return DeliveryGroupModel(
            from.title,
            from.deliveryOptionGroups.map { optionGroup ->
                val (iconBgColorId, iconColorId) = when {
                    // One matching value is enough: an option holding BRANCH together with any
                    // other methods still gets the neutral pair.
                    optionGroup.values.contains(DeliveryMethod.BRANCH) ||
                            optionGroup.values.contains(DeliveryMethod.POINT_OF_ISSUE) ->
                        ViennaColorIds.vienna_status_bg_neutral to ViennaColorIds.vienna_text_and_icons_opposite_primary
                    else ->
                        ViennaColorIds.vienna_button_secondary to ViennaColorIds.vienna_text_and_icons_primary
                }
                DeliveryGroupModel.DeliveryOptionModel(
                    optionGroup.values,
                    optionGroup.title,
                    optionGroup.description,
                    optionGroup.chips.map {
                        // Only the chip's value comes from the entity; both colours come from the
                        // pair chosen for the option above.
                        DeliveryGroupModel.ChipModel(
                            it.value,
                            iconBgColorId,
                            iconColorId
                        )
                    }
                )
            }
        )
    }
}
