/*
 * Optional hooks a chart view reads for formatting, titles and labels; BaseChartView copies
 * priceFormatter and horizontalLabelsProvider into its renderers and invokes title on each axis
 * update.
 */
package ru.telvoro.charts.v2

import java.math.BigDecimal
import ru.telvoro.charts.v2.formatter.ChartPriceFormatter
import ru.telvoro.charts.v2.model.ChartInterval
import ru.telvoro.charts.v2.provider.ChartHorizontalLabelsProvider

interface ChartViewDependencies {

    /**
     * The only member with a default body; implementations may override it.
     */
    val visiblePointsCount: Int get() = 3

    val priceFormatter: ChartPriceFormatter?

    val priceTitleProvider: (() -> String)?

    val horizontalLabelsProvider: ChartHorizontalLabelsProvider?

    val visibleElementsCountProvider: ((ChartInterval) -> Int)?

    val title: (() -> String?)?

    val valueFormatter: ((BigDecimal, String?) -> String)?

    val intervalProvider: (() -> ChartInterval?)?

    val selectedPointProvider: ((Int) -> Int?)?
}
