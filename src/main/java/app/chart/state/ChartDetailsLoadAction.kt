/*
 * Loads a chart through the view model's quotes repository and hands the callback a copy whose
 * elements are reordered by SortComparator(21).
 */
package app.chart.state

import app.categories.SortComparator
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest

suspend fun runChartDetailsLoad(viewModel: FullScreenChartViewModel, request: ChartDetailsRequest, callback: Function1<ChartEntity, Unit>) {
  val chartData = viewModel.quotesRepository.loadChart(request)
  callback(chartData.copy(elements = chartData.elements.sortedWith(SortComparator(21))))
}
