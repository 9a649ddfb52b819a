/*
 * Converts a DecisionEntity into the UI models for loan amount ranges and option packs. Both
 * functions map list to list in the entity's order, producing one output per input, so an empty
 * source gives an empty result.
 */
package lansaria.resources

import java.math.BigDecimal

import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.loan.OptionPackAdvantagesModel
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.refin.domain.entity.DecisionEntity
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel

object DecisionMapper {

    fun toLoanAmountRangeModels(decisionEntity: DecisionEntity): List<LoanAmountRangeModel> {
        return decisionEntity.calculationInfo.map { calc ->
            LoanAmountRangeModel(
                minAmount = BigDecimal(calc.minAmount),
                maxAmount = BigDecimal(calc.maxAmount),
                minTerm = calc.minTerm,
                maxTerm = calc.maxTerm,
                minPercentValue = calc.minPercentValue?.let { BigDecimal(it) },
                maxPercentValue = calc.maxPercentValue?.let { BigDecimal(it) },
                baseRate = calc.baseRate
            )
        }
    }

    fun toOptionPacksModels(decisionEntity: DecisionEntity): List<OptionPacksModel> {
        return decisionEntity.optionPackDto.map { dto ->
            OptionPacksModel(
                id = dto.id,
                name = dto.name,
                subtitle = dto.subtitle,
                advantagesLinkText = dto.advantagesLinkText,
                advantages = dto.advantages.map { advantage ->
                    OptionPackAdvantagesModel(
                        title = advantage.title,
                        description = advantage.description,
                        icon = IconMapRegistry.iconMap().getOrDefault(advantage.icon, ViennaIconIds.vienna_icon_info_ring)
                    )
                },
                urlExtendedDescription = dto.urlExtendedDescription,
                optionPackDelta = dto.optionPackDelta
            )
        }
    }
}
