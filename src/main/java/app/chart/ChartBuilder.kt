/*
 * Turns a list of chart bars into one chart period per year. Bars are grouped by the year of
 * dateFrom. Each bar gets a display height, a formatted amount popup and an active flag that
 * depends on its month distance from the last bar. Groups are ordered by scanning the list from
 * its end.
 */
package app.chart

import kotlin.math.roundToInt
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.zenlator.domain.entity.SavingsProductsChartEntity
import ru.telvoro.zenlator.presentation.model.ChartModel
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers

fun List<SavingsProductsChartEntity.BarEntity>.buildPeriods(deltaMonthValue: Int?, isCustom: Boolean): ArrayList<ChartModel.PeriodModel>
{
    // endPeriod is the last element of the receiver. On an empty list, first() throws
    // NoSuchElementException.
    val endPeriod = reversed().first()
    return ArrayList(
        reversed().groupBy {
            // A bar with no dateFrom yields a null year, which toString turns into the key "null".
            it.dateFrom?.year.toString()
        }.toList().mapIndexed { groupIndex, entry ->
            val year = entry.first
            val bars = entry.second
            // Reversing each group again restores the original order of the bars, while the first
            // group holds the last bar of the input.
            year to ArrayList(
                bars.reversed().mapIndexed { index, bar ->
                    val isFirst = 0 == groupIndex
                    // Together with isFirst, this marks exactly the input's final bar, because
                    // that bar opens the reversed list.
                    val isLast  = bars.size - 1 == index

                    // For example, a ratio of 0.5 gives 60, a ratio of 0.05 gives 3 and a ratio of
                    // 0 gives 1. In custom mode the final bar gets 0.
                    val heightPercent = when
                    {
                        isCustom && isLast && isFirst -> 0
                        bar.heightRatio == 0.0 -> 1
                        bar.heightRatio <= 0.1 -> 3
                        else -> (bar.heightRatio * 120).roundToInt()
                    }

                    // Столбец активен, если попадает в последние deltaMonthValue месяцев относительно последнего периода
                    val endDate = endPeriod.dateFrom ?: endPeriod.dateTo
                    val barDate = bar.dateFrom ?: bar.dateTo
                    // For example, if the end bar is in month 3 and the bar is in month 12 of the
                    // prior year, the distance is 12 + 3 - 12 = 3. With deltaMonthValue 3, the bar
                    // is out of range, so the range covers distances 0 to delta-1.
                    val isInRange = when
                    {
                        deltaMonthValue == null || endDate == null -> true
                        barDate == null -> false
                        else -> ((endDate.year - barDate.year) * 12 + endDate.monthValue - barDate.monthValue)
                            .let { it >= 0 && it < deltaMonthValue }
                    }

                    ChartModel.BarModel(
                        volume = heightPercent,
                        footer = bar.footer,
                        popupInfo = ChartModel.PopupInfoModel(
                            title = bar.popupInfo.header,
                            subtitle = NumberFormats.formatAmountDefault(
                                TextHelpers.nonNullString(Currency.Name.getCurrencySymbolById(bar.currencyCode)),
                                bar.value,
                                2,
                                false
                            )
                        ),
                        balance = bar.value,
                        heightRatio = bar.heightRatio,
                        isClickable = heightPercent > 1,
                        isNonActive = !isInRange
                    )
                }
            )
        }.mapIndexed { index, data ->
            val year = data.first
            ChartModel.PeriodModel(
                name = year,
                hasStartDelimiter = index != 0,
                hasEndDelimiter = index != (reversed().groupBy {
                    it.dateFrom?.year.toString()
                }.size - 1),
                bars = data.second,
            )
        }
    )
}
