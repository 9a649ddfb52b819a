/*
 * Maps the filter entity into three presentation filter models, for amount, period and income,
 * copying titles and converting each list item by item.
 */
package storefront.mapper

import java.math.RoundingMode

import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersEntity
import ru.telvoro.rcapitalstorefrontv2.presentation.mapper.FiltersMapper
import ru.telvoro.rcapitalstorefrontv2.presentation.model.FiltersModel
import ru.telvoro.rcapitalstorefrontv2.presentation.model.IncomeFilterModel
import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel
import ru.telvoro.rcapitalstorefrontv2.presentation.model.SumRangeFilterModel

class FiltersEntityMapper : FiltersMapper {

    override fun map(from: FiltersEntity): FiltersModel {
        // inputMaxLength is the plain digit length of maximumLimit plus 3. toPlainString avoids
        // exponent form, so a limit of 1E+6 reads as 1000000, which is seven characters and gives
        // 10.
        return FiltersModel(
            sumRangeFilterModel = SumRangeFilterModel(
                title = from.investmentAmount.title,
                minimumLimit = from.investmentAmount.minimumLimit,
                maximumLimit = from.investmentAmount.maximumLimit,
                rangeList = from.investmentAmount.chips.map {
                    // Chip bounds are cut to whole numbers toward zero, so 1500.99 becomes 1500
                    // and -1.5 becomes -1; a null bound stays null.
                    SumRangeFilterModel.RangeModel(
                        min = it.minimum?.setScale(0, RoundingMode.DOWN),
                        max = it.maximum?.setScale(0, RoundingMode.DOWN),
                        title = it.title
                    )
                },
                inputMaxLength = from.investmentAmount.maximumLimit.toPlainString().length + 3
            ),
            periodFilterModel = PeriodFilterModel(
                title = from.investmentPeriod.title,
                periodList = from.investmentPeriod.buttonList.map {
                    // Period bounds are copied as they are, without the rounding applied to amount
                    // chips.
                    PeriodFilterModel.PeriodModel(
                        min = it.minimum,
                        max = it.maximum,
                        title = it.title
                    )
                }
            ),
            incomeFilterModel = IncomeFilterModel(
                title = from.investmentProfit.title,
                incomeList = from.investmentProfit.buttonList.map {
                    // Each income option keeps its title, subtitle and type unchanged.
                    IncomeFilterModel.IncomeTypeModel(
                        title = it.title,
                        subtitle = it.subtitle,
                        type = it.type,
                    )
                }
            )
        )
    }
}
