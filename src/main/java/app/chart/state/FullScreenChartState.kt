/*
 * Immutable view state for a full-screen chart: titles, the chart and any extra loaded page,
 * interval options, chart type, paging flags and the current selection. Three values are derived
 * from the constructor fields when an instance is built, so each copy recomputes them.
 */
package app.chart.state

import app.chart3.ChartCandle
import java.math.BigDecimal
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

private typealias ChartModel = SimpleLce<*>

data class FullScreenChartState(
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val centerTitle: CharSequence?,
    val centerDesc: CharSequence?,
    val chart: ChartModel,
    val loadedMoreChart: ChartModel?,
    val selectedInterval: BrokerChartInterval,
    val chartIntervals: List<BrokerChartInterval>,
    val chartType: ChartType,
    val isLoadMore: Boolean,
    val isLoadedAllContent: Boolean,
    val selectedChartElement: ChartCandle?,
    val selectedChartInterval: Pair<ChartEntity, List<ChartCandle>?>?,
    val isLastSelectedTwoElements: Boolean,
) : CoreViewState {

    // True only when isLoadMore and isLoadedAllContent are both false.
    val isInitialLoad: Boolean = !isLoadMore && !isLoadedAllContent

    // The cast throws if the chart data is non-null but not a ChartEntity, while null data or an
    // empty element list gives null.
    val lastCloseValue: BigDecimal? = chart.data
        ?.let { it as ChartEntity }
        ?.elements
        ?.lastOrNull()
        ?.closeValue

    // A single selected candle or an interval selection is enough for this to be true.
    val hasSelection: Boolean = selectedChartElement != null || selectedChartInterval != null
}
