/*
 * Screen state holding the chart's load result, the available intervals, and the selected
 * interval, which is null until one is chosen.
 */
package chart.presentation

import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity

data class ChartWithIntervalsModel(
    val chart: SimpleLce<ChartEntity>,
    val intervals: List<ChartIntervalEntity>,
    val selectedInterval: ChartIntervalEntity?,
)
