/*
 * Builds the one-argument callbacks used while loading a full-screen chart, with arity fixed by
 * which public constructor is called. Arity 0 takes a FullScreenChartState and returns a copy
 * filled from the held chart: the formatted last close price and delta, the chart as a successful
 * result, and loading flags cleared. Any other arity takes a newly loaded ChartEntity, merges it
 * into the held chart and passes the result to viewModel.updateState.
 */
package app.chart.state

import gartero.ui.util.ResultHolder
import app.categories.SortComparator
import app.steps.StateUpdater
import ru.telvoro.elrarix.domain.entity.ChartEntity

class ChartUpdateLambda : Function1<Any?, Any?> {
  private constructor(arity: Int, chart: ChartEntity, pageSize: Int, viewModel: FullScreenChartViewModel) {
    this.arity = arity
    this.chart = chart
    this.pageSize = pageSize
    this.viewModel = viewModel
  }

  val arity: Int

  val chart: ChartEntity

  val pageSize: Int

  val viewModel: FullScreenChartViewModel

  public constructor(chart: ChartEntity, pageSize: Int, viewModel: FullScreenChartViewModel) : this(0, chart, pageSize, viewModel)

  /**
   * Swapping the order of viewModel and pageSize selects arity 1, the page-merge path; the other
   * public constructor selects arity 0.
   */
  public constructor(chart: ChartEntity, viewModel: FullScreenChartViewModel, pageSize: Int) : this(1, chart, pageSize, viewModel)

  override fun invoke(p1: Any?): Any? {
    when (arity) {
      0 -> {
        val it = p1 as FullScreenChartState
        val chartValue = ResultHolder(Result.success(chart))
        // Fewer elements than a full page means there is nothing more to load.
        val isEndReached = chart.elements.size < pageSize
        val lastElement = chart.elements.lastOrNull()
        val closeValue = lastElement?.closeValue
        return it.copy(
            centerPrice = viewModel.formatPrice(closeValue),
            centerDesc = viewModel.formatDelta(chart.deltaInfo),
            centerTitle = chartValue,
            isNextPageLoading = false,
            isEndReached = isEndReached,
            isLoading = false
          )
      }
      else -> {
        val chartData = p1 as ChartEntity
        // Merge the new page with the loaded elements, keeping one element per timestamp.
        val mergedElements = (chartData.elements + chart.elements).distinctBy { it.dateInSeconds }
        val mergedChart = chart.copy(elements = mergedElements.sortedWith(SortComparator(22)))
        viewModel.updateState(StateUpdater(mergedChart, chartData, pageSize, 3))
        return Unit
      }
    }
  }
}
