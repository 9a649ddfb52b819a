/*
 * Turns one callback argument into a view-model event chosen by scrollTarget, casting p1 to the
 * type that slot expects, so a mismatched argument throws ClassCastException. Slot 4 instead
 * switches the fragment's views to the error state, and every unlisted slot dispatches
 * GestureSelected.
 */
package app.dispatch8

import app.dalrarel.DalraRelStrings2
import app.chart.gesture.ChartGesture
import app.chart.state.BackClick2
import app.chart.state.ChartActionRefresh
import app.chart.state.ChartTypeSelected
import app.chart.state.GestureSelected
import app.chart.state.IndexEvent
import app.chart.state.SingleValueEvent
import app.chart3.ChartCandle
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.dalrarel.presentation.ui.fragment.FullScreenChartFragment
import ru.telvoro.uiext.ViewUtils

class ChartEventHandler(
	private val owner: FullScreenChartFragment,
	private val scrollTarget: Int,
) : (Any?) -> Unit {

	override fun invoke(p1: Any?) {
		when (scrollTarget) {
			0 -> owner.viewModel.dispatch(ChartTypeSelected(p1 as ChartType))
			1 -> owner.viewModel.dispatch(BackClick2)
			2 -> owner.viewModel.dispatch(ChartActionRefresh)
			// Only the first list element is used, as an Int; an empty list throws
			// NoSuchElementException and a non-number element throws ClassCastException.
			3 -> owner.viewModel.dispatch(IndexEvent(((p1 as List<*>).first() as Number).toInt()))
			// Loading failed: show the error message and the refresh button instead of the charts
			4 -> with(owner.binding) {
				errorMessage.setText(DalraRelStrings2.dalrarel_chart_error)
				ViewUtils.hide(loadingView)
				ViewUtils.makeInvisible(lineChartView)
				ViewUtils.makeInvisible(candleChartView)
				ViewUtils.show(errorMessage)
				ViewUtils.show(btnRefresh)
			}
			5 -> owner.viewModel.dispatch(SingleValueEvent(p1 as ChartCandle))
			else -> owner.viewModel.dispatch(GestureSelected(p1 as ChartGesture))
		}
	}
}
