/*
 * Maps each insurance condition detail entity to a display model in the same order. The title is
 * the entity text, and the icon is looked up by icon name in the shared icon map. When that name
 * is not a key, the info-ring icon is used.
 */
package sybeza.insurance

import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.insurance.MortgageInsuranceEntity
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceConditionModel

internal class InsuranceConditionDetailsMapper :
    CoreMapper<List<MortgageInsuranceEntity.InsuranceConditions.InsuranceConditionDetails>, List<InsuranceConditionModel>> {
    override fun map(
        from: List<MortgageInsuranceEntity.InsuranceConditions.InsuranceConditionDetails>
    ): List<InsuranceConditionModel> = from
        .map { details ->
            InsuranceConditionModel(
                icon = IconMapRegistry.iconMap()
                    .getOrDefault(details.iconName, ViennaIconIds.vienna_icon_info_ring),
                title = details.text
            )
        }


}
