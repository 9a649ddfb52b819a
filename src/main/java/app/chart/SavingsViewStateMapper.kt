/*
 * Holds the dependencies for the savings view state and converts a chosen delta period into a
 * month count. For CUSTOM, the count covers the months from date to endDate, including both ends.
 */
package app.chart

import java.time.LocalDate
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.zenlator.ConfigActions
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.zenlator.infrastructure.preferences.ZenlaTorPreferences
import ru.telvoro.zenlator.presentation.mapper.ZenlaTorViewStateMapper

class SavingsViewStateMapper internal constructor(
    private val groupMapper: SavingsGroupMapper,
    private val configActions: ConfigActions,
    private val resourceManager: ResourceManager,
    private val zenlaTorPrefs: ZenlaTorPreferences,
) : ZenlaTorViewStateMapper {

    fun countMonths(period: DeltaPeriodValue, date: LocalDate?, endDate: LocalDate): Int {
        return when (period) {
            DeltaPeriodValue.ONE_MONTH -> 1
            DeltaPeriodValue.THREE_MONTHS -> 3
            DeltaPeriodValue.ONE_YEAR -> 12
            // For example, a start in month 11 and an end in month 2 of the next year give 12 - 9
            // + 1 = 4. The same month gives 1.
            DeltaPeriodValue.CUSTOM -> {
                if (date?.year == endDate.year && date?.monthValue == endDate.monthValue)
                    1
                else
                    (endDate.year - (date?.year ?: 0))
                        .times(12)
                        .plus(endDate.monthValue - (date?.monthValue ?: 0))
                        .plus(1)
            }
        }
    }

}
